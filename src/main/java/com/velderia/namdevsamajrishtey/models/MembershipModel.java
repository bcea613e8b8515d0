/*
 * Holds one membership plan with its id, name, price, offer price, validity, contact count and
 * magazine eligibility, all as strings fixed at construction and exposed through getters only.
 */
package com.velderia.namdevsamajrishtey.models;

import java.io.Serializable;

/**
 * Serializable lets a whole plan be written into an Intent or Bundle; every field is a String, so
 * no extra serialization code is needed.
 */
public class MembershipModel implements Serializable {
    String planIdd, name, price, offer_price, validity, contacts, magazine_eligibility;

    public MembershipModel(String planIdd, String name, String price, String offer_price, String validity, String contacts, String magazine_eligibility) {
        this.planIdd = planIdd;
        this.name = name;
        this.price = price;
        this.offer_price = offer_price;
        this.validity = validity;
        this.contacts = contacts;
        this.magazine_eligibility = magazine_eligibility;
    }

    public String getPlanIdd() {
        return planIdd;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public String getValidity() {
        return validity;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMagazine_eligibility() {
        return magazine_eligibility;
    }
}
