/*
 * Finds every generated view-binding class in the test classpath and calls its static
 * inflate(LayoutInflater) by reflection. Each layout that throws is collected, and all of them are
 * reported in one failure message rather than stopping at the first.
 */
package com.jallano.npcstore.carneiro;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding class in the build inflates its layout: no screen fails to open for want of a view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater: a FragmentContainerView needs the activity's fragment manager.
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).create().get().getLayoutInflater();
        String pkg = "com.jallano.npcstore.carneiro.databinding";
        // The package is turned into a path and resolved through the class loader. Building a File
        // from that URI works only while the compiled classes sit in a directory, not inside a
        // jar.
        File dir = new File(LayoutsTest.class.getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : dir.list()) {
            // Only top-level binding classes are checked. Inner classes compiled beside them are
            // named like FooBinding$1.class, so they don't end with Binding.class and are skipped.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(pkg + "." + file.replace(".class", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
            checked++;
        }
        // Guards against a pass with nothing checked, for example when the directory holds no
        // bindings.
        assertTrue("no binding classes found", checked > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
