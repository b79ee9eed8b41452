/*
 * Parses stored history strings of the form content&time&remark. Absent parts become empty
 * strings, and an empty trailing part stays empty. Separators after the second '&' stay in the
 * remark, so an entry ending in &a&b has the remark a&b.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HistoryEntryTest {

    @Test
    public void missingPartsAreEmptyAndExtraSeparatorsStayInTheRemark() {
        HistoryEntry bare = new HistoryEntry("1+2=3");
        assertEquals("1+2=3", bare.getContent());
        assertEquals("", bare.getTime());
        assertEquals("", bare.getRemark());

        HistoryEntry emptyRemark = new HistoryEntry("1+2=3&2024/01/01 10:00&");
        assertEquals("2024/01/01 10:00", emptyRemark.getTime());
        assertEquals("", emptyRemark.getRemark());

        HistoryEntry extra = new HistoryEntry("1+2=3&2024/01/01 10:00&a&b");
        assertEquals("1+2=3", extra.getContent());
        assertEquals("a&b", extra.getRemark());
    }
}
