/*
 * The console program and the shared dajOpisPlanszy call, with System.out captured.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Swaps System.out for a byte buffer before each test and puts it back after, so the text that
 * MagLab.main and MagLab.dajOpisPlanszy print can be read back as a string. The main test splits
 * that text on the board's dashed border lines into title, drawing and description, then checks
 * the shape of each part.
 */
public class MagLabTest
{
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Before
    public void capture()
    {
        original = System.out;
        // Autoflush sends each println to the buffer before the test reads it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore()
    {
        // Without this, later tests would keep writing into this test's buffer.
        System.setOut(original);
    }

    /** Each digit of a column line names one wall, since rows stay below ten. */
    private static int walls(String opis)
    {
        int n = 0;
        for (String line : opis.split("\n"))
            if (line.startsWith("- "))
                n += line.replaceAll("[^0-9]", "").length();
        return n;
    }

    @Test
    public void mainPrintsTitleDrawingAndDescription()
    {
        MagLab.main(new String[0]);
        // Dropping carriage returns lets the checks use \n whatever separator println writes.
        String s = out.toString().replace("\r", "");
        assertTrue(s.startsWith("Magiczny Labirynt JC 1.05\n\n-------------\n"));
        String[] parts = s.split("-------------\n");
        assertEquals(3, parts.length);
        // Six cell rows, each inside the side borders, all lit from the top-left corner.
        assertEquals(6, parts[1].split("\\|[#|* ]{11}\\|\n", -1).length - 1);
        assertFalse(parts[1].contains("*"));
        // Drops the newline of the blank line that follows the bottom border.
        String opis = parts[2].substring(1);
        assertEquals(6, opis.split("\n- ", -1).length);
        assertEquals(24, walls(opis));
        assertTrue(opis.matches("(?s).*\n\nNiesprawiedliwosc: \\d+\n\n"));
    }

    @Test
    public void dajOpisPlanszyPrintsAndReturnsDescriptionOfTheGivenSize()
    {
        String opis = MagLab.dajOpisPlanszy(4, 3, 5, 1000);
        assertEquals(4, opis.split("\n- ", -1).length);
        assertEquals(5, walls(opis));
        String s = out.toString().replace("\r", "");
        // The output ends with the 4-column bottom border, a blank line and the returned text, so
        // the return value matches what was printed.
        assertTrue(s.endsWith("---------\n\n" + opis + "\n"));
        assertFalse(s.contains("*"));
    }
}
