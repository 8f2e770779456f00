/*
 * Drives each Facebook flow of the game (login, game requests, link sharing and app links) through
 * the stub SDK, where every dialog starts an activity for result. The test plays the user by
 * answering that activity through Robolectric, and the stub CallbackManager turns the answer into
 * a success, a cancel or an error. Each check then reads scripts() and parses the JavaScript calls
 * the code sent to the game. The assertions treat scripts() as the scripts sent since the last
 * read.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;

public class FacebookTest extends StartedApp {

    /**
     * RESULT_FIRST_USER is neither RESULT_OK nor RESULT_CANCELED, so the stub CallbackManager
     * routes it to onError.
     */
    private static final int ERROR = Activity.RESULT_FIRST_USER;

    /** The user answers the dialog that the code opened last; returns that dialog's intent. */
    private Intent answer(int resultCode, Intent data) {
        // Robolectric takes the started intent off the queue, and receiveResult delivers
        // onActivityResult with the request code used to start it, which is how the
        // CallbackManager picks its handler.
        Intent dialog = shadowOf(app).getNextStartedActivityForResult().intent;
        shadowOf(app).receiveResult(dialog, resultCode, data);
        return dialog;
    }

    /** The JSON object that a script hands the game as a quoted string. */
    private static JSONObject quoted(String script, String prefix) throws JSONException {
        // The prefix and the closing parenthesis are cut off, leaving a quoted JS string that
        // JSONTokener reads as a string before it is parsed as JSON. For example, with prefix
        // "Facebook.fbShareCallBack(", the script Facebook.fbShareCallBack('{"shareTag":"1"}')
        // leaves '{"shareTag":"1"}', which gives {"shareTag":"1"}.
        String argument = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject((String) new JSONTokener(argument).nextValue());
    }

    /**
     * These are the extras the LoginManager stub copies into the new access token.
     */
    private static Intent user(String id, String name, String picture) {
        return new Intent().putExtra("id", id).putExtra("name", name).putExtra("picture", picture);
    }

    @Test
    public void loginSendsTheUser() throws JSONException {
        // Two different ids show that each login sends its own user, not the first one again.
        for (String id : asList("1001", "1002")) {
            FacebookMO.loginFacebook();
            Intent dialog = answer(Activity.RESULT_OK, user(id, "User " + id, "https://pic/" + id));
            assertEquals(asList("public_profile"), dialog.getStringArrayListExtra("permissions"));
            List<String> sent = scripts();
            assertEquals(1, sent.size());
            // A leading 1 marks success, and account, userName and photo carry the id, the name
            // and the picture URL.
            JSONObject user = quoted(sent.get(0), "Facebook.facebookLoginCallBack(1, ");
            assertEquals(id, user.getString("account"));
            assertEquals("User " + id, user.getString("userName"));
            assertEquals("https://pic/" + id, user.getString("photo"));
        }
    }

    @Test
    public void loginCancelledOrFailed() throws JSONException {
        String prefix = "Facebook.facebookLoginCallBack(0, ";
        FacebookMO.loginFacebook();
        answer(Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", quoted(scripts().get(0), prefix).getString("remark"));
        FacebookMO.loginFacebook();
        // The dialog intent is kept so that a later result can be delivered to the login handler
        // again.
        Intent dialog = answer(ERROR, null);
        assertEquals("Fail", quoted(scripts().get(0), prefix).getString("remark"));
        // A failure while a token is held logs out.
        FacebookMO.loginFacebook();
        answer(Activity.RESULT_OK, user("1003", "User 1003", "https://pic/1003"));
        // Discards the success script so that get(0) below is the failure.
        scripts();
        // Reusing the old login intent delivers an error while user 1003's token is held, and the
        // code must log out.
        shadowOf(app).receiveResult(dialog, ERROR, null);
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals("Fail", quoted(scripts().get(0), prefix).getString("remark"));
    }

    private static Intent recipients(String... ids) {
        // "request" is the request id and "to" the recipient ids, as the GameRequestDialog stub
        // reads them.
        return new Intent().putExtra("request", "req").putStringArrayListExtra("to", new ArrayList<>(asList(ids)));
    }

    private static List<String> requestResults() throws JSONException {
        List<String> results = new ArrayList<>();
        for (String script : scripts()) {
            JSONObject result = quoted(script, "Facebook.fbGameRequestsCallBack(");
            // Each result is flattened to tag:list, so a success with recipients 11 and 22 becomes
            // "1:11,22".
            results.add(result.getString("gameRequestsTag") + ":" + result.getString("frendList"));
        }
        return results;
    }

    @Test
    public void gameRequestsSendTheRecipients() throws JSONException {
        FBGameRequestsMO.fbGameRequests();
        Intent dialog = answer(Activity.RESULT_OK, recipients("11", "22"));
        assertEquals("INVITE FRIENDS", dialog.getStringExtra("message"));
        assertEquals("INVITE FRIENDS", dialog.getStringExtra("title"));
        FBGameRequestsMO.fbGameRequests();
        answer(Activity.RESULT_OK, recipients("33"));
        assertEquals(asList("1:11,22", "1:33"), requestResults());
    }

    @Test
    public void gameRequestsCancelledOrFailed() throws JSONException {
        FBGameRequestsMO.fbGameRequests();
        answer(Activity.RESULT_CANCELED, null);
        FBGameRequestsMO.fbGameRequests();
        answer(ERROR, null);
        // A cancel gives tag 2 and an error gives tag 0, and both send "0" as the list.
        assertEquals(asList("2:0", "0:0"), requestResults());
    }

    @Test
    public void shareSendsItsResult() {
        for (String link : asList("https://example.com/a", "https://example.com/b")) {
            FBSharingMO.fbShareLink(link);
            // The share dialog carries the link as its intent's data URI.
            assertEquals(Uri.parse(link), answer(Activity.RESULT_OK, new Intent().putExtra("post", "p")).getData());
            assertEquals(asList("Facebook.fbShareCallBack('{\"shareTag\":\"1\"}')"), scripts());
        }
        FBSharingMO.fbShareLink("https://example.com/c");
        answer(Activity.RESULT_CANCELED, null);
        FBSharingMO.fbShareLink("https://example.com/d");
        answer(ERROR, null);
        // Share uses the same tags as game requests: 2 for a cancel and 0 for an error.
        assertEquals(asList("Facebook.fbShareCallBack('{\"shareTag\":\"2\"}')",
                "Facebook.fbShareCallBack('{\"shareTag\":\"0\"}')"), scripts());
    }

    @Test
    public void appLinksInANewIntentAreSent() {
        for (String target : asList("https://example.com/a", "https://example.com/b")) {
            Bundle appLink = new Bundle();
            appLink.putString("target_url", target);
            // newIntent delivers onNewIntent with the al_applink_data bundle holding target_url.
            controller.newIntent(new Intent(Intent.ACTION_VIEW).putExtra("al_applink_data", appLink));
            // The game gets an empty object and reads the URL back through getAppLinksTargetUrl.
            assertEquals(asList("Facebook.fbAppLinksCallBack('{}')"), scripts());
            assertEquals(target, FBSharingMO.getAppLinksTargetUrl());
        }
        // An intent without app link data must send nothing.
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        assertEquals(emptyList(), scripts());
    }
}
