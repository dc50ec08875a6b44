/*
 * Mutable holder pairing a text label with a callback that receives an Intent.
 */
package app.intent;

import android.content.Intent;

import app.callback.Callback;

public class IntentRequest {

    public String label;
    public Callback<Intent> callback;

    public IntentRequest(String label, Callback<Intent> callback) {
        this.label = label;
        this.callback = callback;
    }
}
