/**
 * One grid cell that knows its coordinates, its board and its own top and right walls, plus
 * scratch fields for the flood fill and the distance search. dajSasiada returns the reachable
 * neighbour in a direction, or null at the edge or behind a wall.
 */
class Pole
{
    static final int GORA=0;
    static final int PRAWO=1;
    static final int DOL=2;
    static final int LEWO=3;
    boolean[] abGran; // gora, prawo
    boolean zapalone; // wykorzystywana w testach
    int m_nOdl; // odleglosc, wykorzystywana w liczDrogi
    int m_x;
    int m_y;
    Plansza m_pla;

    Pole(Plansza pla, int x, int y)
    {
        abGran=new boolean[2];
        m_x=x;
        m_y=y;
        m_pla=pla;
        m_nOdl=0;
    }

    Pole dajSasiada(int kie)
    {
        int x1=-1;
        int y1=-1;
        Pole s=null;
        switch(kie)
        {
        case GORA:
            x1=m_x;
            y1=m_y-1;
            break;
        case PRAWO:
            x1=m_x+1;
            y1=m_y;
            break;
        case DOL:
            x1=m_x;
            y1=m_y+1;
            break;
        case LEWO:
            x1=m_x-1;
            y1=m_y;
            break;
        default:
            break;
        }
        if (x1>=0 && y1>=0 && x1<m_pla.X && y1<m_pla.Y)
        {
            s=m_pla.aPola[x1][y1];
            // Down and left walls are read from the neighbour: DOL maps to its top wall (2-2=0)
            // and LEWO to its right wall (3-2=1).
            if (
                (kie==GORA || kie==PRAWO)
                ?abGran[kie]
                :s.abGran[kie-2]
                )
                s=null;
        }
        return s;
    }
}
