/*
 * Resolves host names for OkHttp with InetAddress.getAllByName. The address array becomes a List:
 * an empty list for no addresses, a singleton for one, and a mutable copy for more. A
 * NullPointerException from the platform becomes an UnknownHostException, and every exception,
 * checked or not, is rethrown unwrapped through sneakyThrow.
 */
package app.welnenor.common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

public final class DnsResolver implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                int length = allByName.length;
                List list;
                // For example, two addresses become a two-element ArrayList, while one address
                // becomes an immutable singleton list.
                if (length != 0) {
                    if (length != 1) {
                        list = new ArrayList<>(Arrays.asList(allByName));
                    } else {
                        list = Collections.singletonList(allByName[0]);
                    }
                } else {
                    list = Collections.emptyList();
                }
                return list;
            } catch (NullPointerException e2) {
                // a NullPointerException from the platform lookup is reported as an unknown host
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e2);
                throw unknownHostException;
            }
        } catch (Throwable e) {
            // sneakyThrow never returns. This throw only satisfies the compiler and lets the
            // checked UnknownHostException leave a method that declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at run time, so the original throwable
        // is thrown unchanged.
        throw (T) thrown;
    }
}
