/*
 * Finds each compiled view-binding class under target/classes, calls its static inflate method
 * through reflection, and checks that a root view comes back. Failures are gathered rather than
 * thrown, so one run reports every broken binding together with the number of bindings seen.
 */
package net.lanroto.app.store.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every view-binding class in the build inflates its layout and finds all of its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws IOException {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The path is relative to the working directory, so the test must run from the module
        // root; Files.walk throws NoSuchFileException if the folder is missing.
        Path classes = Paths.get("target/classes");
        List<String> failures = new ArrayList<>();
        int count = 0;
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Backslashes become slashes so that the pattern and the package conversion below
                // also work with Windows separators.
                String name = classes.relativize(file).toString().replace('\\', '/');
                // Matches only classes in a databinding package whose simple name is word
                // characters ending in Binding; \w excludes '$', so nested and anonymous classes
                // are skipped.
                if (!name.matches(".*/databinding/\\w+Binding\\.class")) {
                    continue;
                }
                // Drops the six characters of ".class" and turns slashes into dots, so
                // x/databinding/RowBinding.class becomes x.databinding.RowBinding.
                String className = name.substring(0, name.length() - 6).replace('/', '.');
                count++;
                try {
                    Class<?> type = Class.forName(className);
                    ViewBinding binding;
                    try {
                        Method inflate = type.getMethod("inflate", LayoutInflater.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater);
                    } catch (NoSuchMethodException merge) {
                        // View binding generates only this two-argument inflate for layouts rooted
                        // in a merge tag, so a fresh FrameLayout serves as the parent they need.
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater,
                                new FrameLayout(RuntimeEnvironment.getApplication()));
                    }
                    if (binding.getRoot() == null) {
                        failures.add(className + ": no root");
                    }
                } catch (InvocationTargetException e) {
                    // This catch must come before the next one, because InvocationTargetException
                    // is a ReflectiveOperationException; its cause is the exception that inflation
                    // itself threw.
                    failures.add(className + ": " + e.getCause());
                } catch (ReflectiveOperationException | LinkageError e) {
                    // Covers a missing class, a class with neither inflate form, and errors while
                    // loading or initialising the class.
                    failures.add(className + ": " + e);
                }
            }
        }
        assertEquals(count + " bindings, failures:\n" + String.join("\n", failures), 0, failures.size());
    }
}
