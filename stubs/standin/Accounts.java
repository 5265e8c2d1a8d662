// Stand-in for the app's REST server, for tests and local runs: the user accounts and access codes,
// sign in, sign up, password recovery and the Basic token the app sends.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class Accounts {
    private final JsonArray users;
    private final JsonArray codes;
    private final JsonObject register;

    Accounts(JsonObject data) {
        users = data.getAsJsonArray("users").deepCopy();
        codes = data.getAsJsonArray("accessCodes").deepCopy();
        JsonObject auth = data.getAsJsonObject("configuration").getAsJsonObject("auth");
        register = auth.has("register") ? auth.getAsJsonObject("register") : new JsonObject();
    }

    /** The active user whose email and password the "Basic base64(email:password)" header carries, or null. */
    synchronized JsonObject fromToken(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        JsonObject user = find(pair.substring(0, colon));
        return user != null && password(user).equals(pair.substring(colon + 1)) && active(user) ? user : null;
    }

    synchronized JsonObject signIn(Map<String, String> q) {
        JsonObject user = find(q.getOrDefault("email", q.get("name")));
        if (user == null || !password(user).equals(q.get("pass"))) return failure("SIGNIN_CREDENTIALS_FAILED");
        if (!active(user)) return failure("SIGN_IN_ACCOUNT_NOT_ACTIVE");
        return success(user);
    }

    /** Stores the new user; a used access code is marked with its email. Accounts that need validation start inactive. */
    synchronized JsonObject signUp(Map<String, String> form) {
        String email = form.getOrDefault("email", "").trim(), pass = form.getOrDefault("pass", "");
        if (email.isEmpty() || pass.isEmpty()) return failure("SOMETHING_WRONG");
        if (find(email) != null) return failure("SIGNUP_USER_ALREADY_EXISTS");
        JsonObject code = null;
        if (flag(register, "requiresCode")) {
            for (JsonElement c : codes) {
                if (Content.str(c, "code").equalsIgnoreCase(form.getOrDefault("code", "").trim())) code = c.getAsJsonObject();
            }
            if (code == null) return failure("SIGN_UP_INVALID_ACCESS_CODE");
            if (!Content.str(code, "usedBy").isEmpty()) return failure("SIGN_UP_CODE_ALREADY_USED");
            code.addProperty("usedBy", email);
        }
        int id = 0;
        for (JsonElement u : users) id = Math.max(id, u.getAsJsonObject().get("id").getAsInt());
        JsonObject user = Content.obj("email", email, "password", pass, "name", form.getOrDefault("name", email));
        user.addProperty("id", id + 1);
        user.addProperty("active", !flag(register, "requiresValidation"));
        user.addProperty("access", code != null);
        users.add(user);
        return active(user) ? success(user) : failure("SIGN_IN_ACCOUNT_NOT_ACTIVE");
    }

    synchronized JsonObject recover(Map<String, String> form) {
        JsonObject out = new JsonObject();
        boolean known = find(form.get("email")) != null;
        out.addProperty("response", known);
        if (!known) out.addProperty("errorCode", "RECOVER_PASSWORD_EMAIL_NOT_EXIST");
        return out;
    }

    /** The user info answer: the token's user, or the credentials error when the token names none. */
    JsonObject userInfo(JsonObject user) {
        return user == null ? failure("SIGNIN_CREDENTIALS_FAILED") : success(user);
    }

    /** Whether a post locked this way stays locked for this user: "authRequired" opens on sign-in, "accessRequired" with an access code. */
    static boolean isLocked(String lock, JsonObject user) {
        switch (lock) {
            case "authRequired": return user == null;
            case "accessRequired": return user == null || !flag(user, "access");
            default: return true;
        }
    }

    static JsonObject userModel(JsonObject user) {
        JsonObject m = Content.obj("email", Content.str(user, "email"), "name", Content.str(user, "name"));
        m.addProperty("id", user.get("id").getAsInt());
        if (user.has("photoUrl")) m.addProperty("photoUrl", Content.str(user, "photoUrl"));
        return m;
    }

    private JsonObject find(String email) {
        if (email == null) return null;
        for (JsonElement u : users) {
            if (Content.str(u, "email").equalsIgnoreCase(email.trim())) return u.getAsJsonObject();
        }
        return null;
    }

    private static String password(JsonObject user) {
        return Content.str(user, "password");
    }

    private static boolean active(JsonObject user) {
        return flag(user, "active");
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static JsonObject success(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("isValidUser", true);
        out.add("userModel", userModel(user));
        return out;
    }

    private static JsonObject failure(String code) {
        JsonObject out = Content.obj("errorCode", code);
        out.addProperty("isValidUser", false);
        return out;
    }
}
