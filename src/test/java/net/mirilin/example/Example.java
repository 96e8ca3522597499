/*
 * Builds chams settings with a half-transparent red hand colour and logs them. It then drives a
 * HellInjection at HIGH priority against the shared DummyObject and prints each Result to show
 * plain and $ access.
 */
package net.mirilin.example;

import net.mirilin.chams.api.ChamsApi;
import net.mirilin.chams.api.ChamsSettings;
import net.mirilin.chams.api.Color;
import net.mirilin.jhell.DummyObject;
import net.mirilin.jhell.HellInjection;
import net.mirilin.jhell.priority.Priority;

/**
 * Example program: run with {@code mvn -B -q test-compile exec:exec}.
 */
public class Example {

    public static void main(String[] args) {
        ChamsSettings settings = new ChamsSettings();
        settings.handSettings = new ChamsSettings.HandSettings(true, false, new Color(255, 0, 0, 128));
        ChamsApi api = ChamsApi.init(settings);
        Color hand = api.settings.handSettings.handColor;
        ChamsApi.LOG.info("Chams API active={}, hand colour {},{},{},{}",
                api.active, hand.red, hand.green, hand.blue, hand.alpha);

        HellInjection injection = new HellInjection(DummyObject.getInstance(), Priority.HIGH);
        // Reading state before and after add(5) shows that the call changes the live shared
        // object.
        System.out.println("read state: " + injection.read("state"));
        System.out.println("call add(5): " + injection.call("add", 5));
        System.out.println("read state: " + injection.read("state"));
        System.out.println("write state = 42: " + injection.write("state", 42));
        // The write is visible through getState because the injection targets this same instance.
        System.out.println("getState(): " + DummyObject.getInstance().getState());
        // A plain read never reveals a marked field. The $ read on the next line reveals it only
        // when the mark's priority is at most HIGH's level.
        System.out.println("read priorityState: " + injection.read("priorityState"));
        System.out.println("read$ priorityState at HIGH: " + injection.read$("priorityState"));
        System.out.println("call$ increment at HIGH: " + injection.call$("increment"));
        // Varargs passes an empty array here, which matches only the zero-parameter getState.
        System.out.println("call$ getState at HIGH: " + injection.call$("getState"));
    }
}
