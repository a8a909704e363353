/*
 * Turns a reader's pending state into one of three follow-on states, or fails with a message built
 * from the four strings decoded at class load. Readers of type h skip the state table and only
 * have o() called on them.
 */
package com.google.gson.jpush.b;

import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.u;

final class b extends u {
    private static final String[] z;

    static {
        // Four message parts, each XOR-decoded with a repeating five-value key
        String[] encoded = {"", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int position = 0;
            do {
                int key;
                // The key cycles with the character position, so position 7 gives 7 % 5 = 2 and
                // key 27.
                switch (position % 5) {
                    case 0:
                        key = 84;
                        break;
                    case 1:
                        key = 111;
                        break;
                    case 2:
                        key = 27;
                        break;
                    case 3:
                        key = 11;
                        break;
                    default:
                        key = 63;
                        break;
                }
                chars[position] = (char) (key ^ chars[position]);
                position++;
            } while (length > position);
            // Interning makes equal decoded parts share one String instance.
            decoded[index] = new String(chars).intern();
        }
        z = decoded;
    }

    @Override
    public final void a(a reader) {
        if (reader instanceof h) {
            ((h) reader).o();
            return;
        }
        int state = reader.i;
        // Zero means no state is cached yet, so access$7800 supplies the state used by the table
        // below.
        if (state == 0) {
            state = a.access$7800(reader);
        }
        if (state == 13) {
            reader.i = 9;
        } else if (state == 12) {
            reader.i = 8;
        } else if (state == 14) {
            reader.i = 10;
        } else {
            // Any state outside 12 to 14 is rejected; the message interleaves the decoded parts
            // with four values read from the reader.
            throw new IllegalStateException(z[1] + reader.f() + z[0] + a.access$7900(reader) + z[2] + reader.u() + z[3] + reader.q());
        }
    }
}
