/*
 * Sets out what the PzDetails constructors store, read back in a fixed order by fields, with and
 * without a Pz. Blank or null text is stored as empty, and quantity and price are kept as double
 * text. Value is quantity times price, rounded half up, and a line with no order line is priced at
 * zero. A quantity that does not parse throws NumberFormatException.
 */
package com.valdador.client.util.PzModule.P0023;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class PzDetailsTest {

    private static List<Object> fields(PzDetails d) {
        return List.of(d.getRowid(), d.getNrPzWstepnego(), d.getNrDokumentuLong(), d.getNrIndeksu(), d.getNrZamowienia(),
                d.getLiniaZamowienia(), d.getIlosc(), d.getCena(), d.getNazwaTowaru(), d.isPodlaczona(), d.getWartosc());
    }

    @Test
    void constructorWithPzNormalisesTextAndComputesValue() {
        Pz pz = new Pz();
        PzDetails line = new PzDetails("R1", "PZW/7", "DOC-1", "IDX-1", "ZAM/1", "1", "3", "1,200.5", "Śruba", true, pz);
        // The thousands comma in "1,200.5" is dropped to give 1200.5, and the value is 3 × 1200.5
        // = 3601.5.
        assertEquals(List.of("R1", "PZW/7", "DOC-1", "IDX-1", "ZAM/1", "1", "3.0", "1200.5", "Śruba", true, "3601.5"), fields(line));
        assertSame(pz, line.getPzId());

        PzDetails blank = new PzDetails(" ", null, "", null, "", null, " ", "", null, false, pz);
        // Blank or null text comes back empty, while quantity, price and value fall back to 0.0.
        assertEquals(List.of("", "", "", "", "", "", "0.0", "0.0", "", false, "0.0"), fields(blank));
    }

    @Test
    void constructorWithoutPzRoundsHalfUpAndPricesNoOrderLineAtZero() {
        PzDetails line = new PzDetails("R2", "PZW/7", "DOC-1", "IDX-2", "ZAM/1", "2", "1", "10.125", " ", true);
        // The price keeps 10.125, but the value 1 × 10.125 is rounded half up to 10.13, and the
        // blank name becomes empty.
        assertEquals(List.of("R2", "PZW/7", "DOC-1", "IDX-2", "ZAM/1", "2", "1.0", "10.125", "", true, "10.13"), fields(line));
        assertNull(line.getPzId());

        PzDetails noOrderLine = new PzDetails("R3", "PZW/7", "DOC-1", "IDX-3", "ZAM/1", " ", "4", "99.9", "Nakrętka", false);
        // A blank order line forces the price to 0.0 and so the value to 0.0, even though the
        // price text is 99.9.
        assertEquals(List.of("R3", "PZW/7", "DOC-1", "IDX-3", "ZAM/1", "", "4.0", "0.0", "Nakrętka", false, "0.0"), fields(noOrderLine));
    }

    @Test
    void nonNumericQuantityThrows() {
        // "1,5" throws as a quantity, although a comma in the price text is accepted.
        assertThrows(NumberFormatException.class, () -> new PzDetails("R4", "", "", "", "", "1", "1,5", "2", "", false, new Pz()));
        assertThrows(NumberFormatException.class, () -> new PzDetails("R5", "", "", "", "", "1", "abc", "2", "", false));
    }
}
