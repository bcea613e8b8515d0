package com.velderia.namdevsamajrishtey;

//this class is used to trigger data binding, it does nothing
public class DataBindingTriggerClass {
}
