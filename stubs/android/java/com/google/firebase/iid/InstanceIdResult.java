// Stand-in for Firebase's InstanceIdResult (com.google.firebase:firebase-iid): the push token an instance id task yields.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
