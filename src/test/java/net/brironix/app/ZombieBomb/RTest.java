/*
 * Reflects over R's nested classes and checks that each field's int id has 0x7f in its top byte,
 * that each class uses one type byte (bits 16 to 23) claimed by no other class, and that no id
 * repeats within a class.
 */
package net.brironix.app.ZombieBomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsDistinctIdsOfItsOwnTypeInPackage7f() throws Exception {
        Map<Integer, String> classOfType = new HashMap<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Map<Integer, String> nameOfId = new HashMap<>();
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String where = kind.getSimpleName() + "." + field.getName();
                assertEquals(where + " is outside package 0x7f", 0x7f, id >>> 24);
                if (type == null) {
                    // The first field of a class sets its type byte, so 0x7f020003 gives 0x02.
                    type = (id >>> 16) & 0xff;
                    assertNull(where + " shares its type byte", classOfType.put(type, kind.getSimpleName()));
                }
                assertEquals(where + " has another type byte", (int) type, (id >>> 16) & 0xff);
                // Map.put returns the prior value, so a non-null result means a duplicate id.
                assertNull(where + " repeats an id", nameOfId.put(id, field.getName()));
            }
        }
    }
}
