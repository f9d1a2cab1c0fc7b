/*
 * Reflects over every nested class of R to check that each resource id keeps aapt's package, type
 * and entry layout, and separately checks that BuildConfig reports a non-debug build; the two
 * tests share no state.
 */
package gr.talvador.jekyllforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

public class GeneratedClassesTest {

    /** aapt's ids are 0xPPTTEEEE: package 0x7f, a type byte per class, entries 0..n-1. */
    @Test
    public void idsFollowAaptLayout() throws Exception {
        // Maps each type byte to the first nested class that used it, so a second class reusing
        // that byte is caught.
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : type.getDeclaredFields()) {
                // Passing null works only because R's fields are static ints.
                int id = field.getInt(null);
                String name = typeName + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // putIfAbsent returns the earlier owner: on a class's first field it must be null,
                // and on later fields it must be the class itself.
                String owner = typeOwners.putIfAbsent((id >> 16) & 0xff, typeName);
                if (entries.isEmpty()) {
                    assertNull(name + " takes the type byte of " + owner, owner);
                } else {
                    assertEquals(name + " type byte", typeName, owner);
                }
                // Set.add returns false on a duplicate entry.
                assertTrue(name + " repeats entry " + (id & 0xffff), entries.add(id & 0xffff));
            }
            if (!entries.isEmpty()) {
                // Distinct entries that start at 0 and end at size-1 have no gap; for example,
                // {0,1,3} has size 3 but its last entry is 3, not 2.
                assertEquals(typeName + " entries from 0", 0, (int) entries.first());
                assertEquals(typeName + " entries without gap",
                        entries.size() - 1, (int) entries.last());
            }
        }
    }

    @Test
    public void releaseBuildIsNotDebug() {
        assertFalse(BuildConfig.DEBUG);
    }
}
