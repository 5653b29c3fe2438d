/*
 * Keeps the signed-in user's data in static fields that any thread can reach. These are mutable
 * builders for the base record and the extended profile, their MMKV-backed stores, the login flag,
 * the member level and the logout listeners. getCurrentUser turns the base builder into an
 * immutable message on each call.
 */
package user;

import com.welnenor.proto.MemberLevel;
import com.welnenor.proto.UserBase;
import com.welnenor.proto.UserContext;
import com.welnenor.proto.UserExt;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's context sent with API calls. StartupTask sets its country code and locale at start-up;
 * UiTask updates the country code when it changes.
 */
public final class UserProfileHolder {
    /**
     * Every member is static, so this instance and the private constructor add nothing to the
     * state.
     */
    public static final UserProfileHolder INSTANCE = new UserProfileHolder();
    /**
     * One shared builder that callers change in place.
     */
    public static final UserContext.UserContextBuilder profile = UserContext.newBuilder();

    /** Set when a user signs in; ApiCallTask then adds the auth credentials to API calls. */
    public static volatile boolean loggedIn;

    /** The signed-in user's base record; uid 0 means nobody is signed in. */
    public static final UserBase.Builder userBaseBuilder = UserBase.newBuilder();
    /** The signed-in user's extended profile. */
    public static final UserExt.UserExtBuilder profileBuilder = UserExt.newBuilder();
    /** Where the two messages above are kept between runs. */
    public static final ProtoStore<UserBase> userBaseStore = new ProtoStore<>("um_user_userInfo");
    public static final ProtoStore<UserExt> profileStore = new ProtoStore<>("um_user_profile");
    /**
     * Until a level is set, the user counts as FREE.
     */
    public static volatile MemberLevel memberLevel = MemberLevel.FREE;
    /** Told when the signed-in user's data is cleared (logout). */
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onCleared();
    }

    private UserProfileHolder() {
    }

    /** The signed-in user's base record as it is now (uid 0 when nobody is signed in). */
    public static UserBase getCurrentUser() {
        // Builds a new message on each call, so later changes to the builder don't reach messages
        // already returned.
        return userBaseBuilder.build();
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }
}
