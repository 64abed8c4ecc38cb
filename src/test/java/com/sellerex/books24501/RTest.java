/*
 * Checks by reflection that every field of R's nested classes holds an id used once across all of
 * them, with top byte 0x7f and a second byte shared within each nested class.
 */
package com.sellerex.books24501;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctInThePackageAndTypedPerClass() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // put returns the name already stored for this id, so any non-null result means a
                // duplicate.
                assertNull(name + " repeats an id", seen.put(id, name));
                assertEquals(name + " lies outside the app's package", 0x7f, id >>> 24);
                // The first field fixes the class's type byte; for example, 0x7f040001 gives 0x04,
                // and every later field must match it.
                if (typeByte == null) typeByte = id >> 16 & 0xff;
                assertEquals(type.getSimpleName() + " mixes type bytes at " + name, (int) typeByte, id >> 16 & 0xff);
            }
        }
    }
}
