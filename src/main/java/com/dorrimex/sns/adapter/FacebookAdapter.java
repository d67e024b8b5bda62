/*
 * Adds Facebook Login to the SNS layer. Loading the class registers an instance with SNSManager,
 * and initSNS creates the callback manager and login listener; signIn or signOut only work after
 * it. signIn stores the caller's callback and starts the login flow. The activity result must then
 * be passed through onActivityResult so the listener fires, after which a Graph request for the
 * user's id, name and email builds the JSON sent to the stored callback.
 */
package com.dorrimex.sns.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorrimex.sns.SNSManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class FacebookAdapter extends SNSBaseAdapter {

    //1.Definition
    private static final String TAG = "Facebook";
    private CallbackManager mFacebookCallback;
    /**
     * Stays empty until initSNS sets the email and public_profile permissions requested at login.
     */
    private List<String> mFacebookPermissions = Collections.emptyList();

    //2、auto register
    static{
        SNSManager.ins().addAdapter(new FacebookAdapter());
    }

    //3、initSNS
    @Override
    public void initSNS(Activity activity) {
        super.initSNS(activity);
        if(isDebug){
            Log.i("SNSManager", "["+TAG+"] initSNS");
        }

        //register callback
        mFacebookCallback = CallbackManager.Factory.create();
        // The listener sits on the shared LoginManager and reports to whichever snsCallBack signIn
        // stored most recently.
        LoginManager.getInstance().registerCallback(mFacebookCallback, new FacebookCallback<LoginResult>() {

            //success
            @Override
            public void onSuccess(LoginResult loginResult) {
                if(isDebug){
                    Log.i("SNSManager", "["+TAG+"] onSuccess");
                }

                //Get user information
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {

                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                if(isDebug){
                                    Log.i("SNSManager", "["+TAG+"] onCompleted " +(object != null ? object.toString() : "Error"));
                                }
                                // When object is null, snsObject stays empty, which is the same
                                // result as a cancel or an error.
                                JSONObject snsObject = new JSONObject();
                                if (object != null) {
                                    try {
                                        snsObject.put("Status", true);
                                        snsObject.put("Token",loginResult.getAccessToken().getToken());
                                        // For example, id 123 becomes "Facebook_123"; optString
                                        // gives "" for a missing field, so an email that was not
                                        // granted comes through empty.
                                        snsObject.put("UserID","Facebook_" + object.optString("id"));
                                        snsObject.put("Name",object.optString("name"));
                                        snsObject.put("Email",object.optString("email"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                                if(isDebug){
                                    Log.i("SNSManager", "["+TAG+"] onCompleted : " + snsObject.toString());
                                }
                                if (snsCallBack != null) {
                                    snsCallBack.onComplete(snsObject);
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Only these three fields are requested, and they are the ones read in
                // onCompleted.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            //cancel
            @Override
            public void onCancel() {
                if(isDebug){
                    Log.i("SNSManager", "["+TAG+"] onCancel");
                }
                if (snsCallBack != null) {
                    // A cancel reports an empty JSON object rather than null, so callers tell it
                    // apart from success by the missing Status key.
                    snsCallBack.onComplete(new JSONObject());
                }
            }

            //error
            @Override
            public void onError(FacebookException error) {
                if(isDebug){
                    Log.i("SNSManager", "["+TAG+"] onError: " + error.toString());
                }
                if (snsCallBack != null) {
                    snsCallBack.onComplete(new JSONObject());
                }
            }
        });
        mFacebookPermissions = Arrays.asList("email","public_profile");

        isInit = true;
    }

    //4、signIn、signOut
    @Override
    public void signIn(SNSManager.SNSCallBack snsCallBack) {
        if(isDebug){
            Log.i("SNSManager", "["+TAG+"] signIn");
        }
        if(!isInit){
            Log.i("SNSManager", "["+TAG+"] Not Init");
            if(snsCallBack != null){
                // Before initSNS, both signIn and signOut answer at once with null instead of a
                // JSON object.
                snsCallBack.onComplete(null);
            }
            return;
        }
        this.snsCallBack = snsCallBack;
        // Opens the login flow from mActivity, and the outcome arrives only through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(mActivity, mFacebookPermissions);
    }

    @Override
    public void signOut(SNSManager.SNSCallBack snsCallBack) {
        if(isDebug){
            Log.i("SNSManager", "["+TAG+"] signOut");
        }
        if(!isInit){
            Log.i("SNSManager", "["+TAG+"] Not Init");
            if(snsCallBack != null){
                snsCallBack.onComplete(null);
            }
            return;
        }
        LoginManager.getInstance().logOut();
        JSONObject object = new JSONObject();
        try {
            // Sign-out reports Status true right after logOut and does not go through the login
            // listener.
            object.put("Status", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(snsCallBack != null){
            snsCallBack.onComplete(object);
        }
    }

    //5、onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(isDebug){
            Log.i("SNSManager", "["+TAG+"] onActivityResult");
        }
        if(mFacebookCallback != null){
            // Forwards every activity result, and the CallbackManager acts only on request codes
            // it handles. It is null until initSNS runs, so earlier results are dropped.
            mFacebookCallback.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public String snsName() {
        return TAG;
    }

}
