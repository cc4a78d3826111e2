/*
 * Uses reflection to check the id invariants of R across its nested types. The first test requires
 * every id to be unique and every type's ids to share one upper-16-bit range that no other type
 * uses. The second test requires each styleable index field to select its same-named attr id from
 * its array, and the index count to match the array length.
 */
package com.ixtetra.jjdjdzz.nearme.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnRange() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> rangeTypes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and small indexes rather than ids, so getInt on its
            // fields would fail or collide.
            if (type == R.styleable.class) {
                continue;
            }
            Integer range = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Map.put returns the earlier owner, so a non-null result means a repeated id.
                assertNull("id of " + name + " is repeated", owners.put(id, name));
                if (range == null) {
                    // For example, 0x7f030012 masks to the range 0x7f030000.
                    range = id & 0xffff0000;
                    assertNull("range of " + type.getSimpleName() + " is shared",
                            rangeTypes.put(range, type.getSimpleName()));
                }
                assertEquals("range of " + name, (int) range, id & 0xffff0000);
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        for (Field table : R.styleable.class.getDeclaredFields()) {
            if (table.getType() != int[].class) {
                continue;
            }
            int[] ids = (int[]) table.get(null);
            String prefix = table.getName() + "_";
            int indexes = 0;
            for (Field index : R.styleable.class.getDeclaredFields()) {
                // The trailing underscore keeps a table named Foo from claiming FooBar's indexes.
                if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                    String attr = index.getName().substring(prefix.length());
                    assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null),
                            ids[index.getInt(null)]);
                    indexes++;
                }
            }
            // Without this check, array entries that no index field names would go unnoticed.
            assertEquals("entries of " + table.getName(), indexes, ids.length);
        }
    }
}
