package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/** Stand-in for the Facebook SDK's CallbackManager: hands a result to the handler of its request code. */
public class CallbackManager {

    private final Map<Integer, BiConsumer<Integer, Intent>> handlers = new HashMap<>();

    /**
     * In the Facebook SDK, CallbackManager is an interface with no public register method.
     */
    public void register(int requestCode, BiConsumer<Integer, Intent> handler) {
        handlers.put(requestCode, handler);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> handler = handlers.get(requestCode);
        if (handler != null) {
            handler.accept(resultCode, data);
        }
        return handler != null;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
