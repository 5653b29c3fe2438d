// Stand-in for a Firebase Auth internal (not served): a user lookup response; q.q holds the users.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class f8_2 {
    public Users q = new Users();

    public static class Users {
        public List<Object> q;
    }
}
