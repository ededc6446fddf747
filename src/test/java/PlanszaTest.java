/*
 * The rules that both front ends rest on, checked on boards that the tests build.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks Plansza on a generated 5 by 4 board and on a 3 by 2 board built by hand: wall generation,
 * neighbour lookup, sums of path lengths from the corners, the unfairness value, and the exact
 * text of opis and rysunek. Cells are indexed [x][y] with y growing downward, so GORA of (0,1) is
 * the wall under (0,0).
 */
public class PlanszaTest
{
    /**
     * A 3 by 2 board with a wall below (0,0) and one right of (1,1); every cell is still reachable
     * through the top row.
     */
    private static Plansza handSet()
    {
        Plansza p = new Plansza(3, 2);
        // Only one flag is set for each wall, and dajSasiada must still see it from the other
        // cell.
        p.aPola[0][1].abGran[Pole.GORA] = true;
        p.aPola[1][1].abGran[Pole.PRAWO] = true;
        return p;
    }

    @Test
    public void generujKeepsEveryCellReachableWithTheWallsAsked()
    {
        Plansza p = new Plansza(5, 4);
        p.generuj(10);
        assertTrue(p.czyOk());
        int walls = 0;
        for (int x = 0; x < 5; x++)
            for (int y = 0; y < 4; y++)
                for (boolean g : p.aPola[x][y].abGran)
                    walls += g ? 1 : 0;
        // Counting every flag of every cell gives exactly the number asked for, so generuj sets
        // one flag per wall.
        assertEquals(10, walls);
        assertEquals(p.niesprawiedliwosc(), p.m_nNiespr);
    }

    @Test
    public void dajSasiadaIsBlockedByWallsFromBothSidesAndByTheEdge()
    {
        Plansza p = handSet();
        assertNull(p.aPola[0][0].dajSasiada(Pole.DOL));
        assertNull(p.aPola[0][1].dajSasiada(Pole.GORA));
        assertNull(p.aPola[1][1].dajSasiada(Pole.PRAWO));
        assertNull(p.aPola[2][1].dajSasiada(Pole.LEWO));
        assertSame(p.aPola[1][1], p.aPola[1][0].dajSasiada(Pole.DOL));
        assertSame(p.aPola[0][1], p.aPola[1][1].dajSasiada(Pole.LEWO));
        assertNull(p.aPola[0][0].dajSasiada(Pole.GORA));
        assertNull(p.aPola[0][0].dajSasiada(Pole.LEWO));
        assertNull(p.aPola[2][1].dajSasiada(Pole.DOL));
        assertNull(p.aPola[2][1].dajSasiada(Pole.PRAWO));
    }

    @Test
    public void liczDrogiAndNiesprawiedliwosc()
    {
        // On a 1 by 2 board the distances are 0 and 1, plus one each: 1 + 2 = 3.
        assertEquals(3, new Plansza(1, 2).liczDrogi(0, 0));
        Plansza p = handSet();
        // Corner sums 17, 15, 19 and 19: distances plus one from each corner.
        assertEquals(17, p.liczDrogi(0, 0));
        assertEquals(15, p.liczDrogi(2, 0));
        // 4 is 19 minus 15, the largest corner sum minus the smallest.
        assertEquals(4, p.niesprawiedliwosc());
    }

    @Test
    public void opisAndRysunekGiveTheExactText()
    {
        Plansza p = handSet();
        // opis prints this stored value, so it has to be set first.
        p.m_nNiespr = p.niesprawiedliwosc();
        assertTrue(p.czyOk());
        assertEquals("- 1 | \n-  | 2\n- \n\nNiesprawiedliwosc: 4\n", p.opis());
        // In the drawing, the '-' under the first cell marks the wall below (0,0), and the inner
        // '|' in the second row marks the wall right of (1,1).
        assertEquals("-------\n|# # #|\n -     \n|# #|#|\n-------\n", p.rysunek());
    }
}
