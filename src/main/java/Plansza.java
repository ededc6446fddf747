/*
 * Holds a grid of cells with walls and builds a random maze in which every cell stays reachable
 * from the top-left corner. generuj adds random walls and keeps each one only if the zapal flood
 * fill in czyOk still reaches every cell. It then scores the board with niesprawiedliwosc, which
 * runs the breadth-first liczDrogi from each corner. The cells' zapalone and m_nOdl fields are
 * shared scratch state reset before each pass; rysunek draws zapalone as the last czyOk left it.
 */
import java.util.Random;
import java.util.Vector;

class Plansza
{
    int X;
    int Y;
    /**
     * Indexed [x][y], and each cell stores only its top and right walls.
     */
    Pole[][] aPola;
    int m_nNiespr;

    Plansza(int szerokosc, int wysokosc)
    {
        X=szerokosc;
        Y=wysokosc;
        aPola = new Pole[X][Y];
        for (int x=0; x<X; x++)
            for (int y=0; y<Y; y++)
                aPola[x][y] = 
                    new Pole(this, x, y);
        m_nNiespr=-1;
    }

    int randInt(Random r, int n)
    {
        int r1=r.nextInt();
        if (r1<0)
            r1=-r1;
        return Math.abs(r1%n);
    }

    void generuj(int liczbaGranic)
    {
        Random r = new Random();
        // The count must not exceed what a connected board allows, or the loop never ends: a 6 by
        // 6 board has 60 inner walls and needs 35 open passages, so at most 25 walls fit.
        while(liczbaGranic>0)
        {
            int x=randInt(r, X);
            int y=randInt(r, Y);
            int kie=randInt(r, 2);
            // Border walls are skipped because dajSasiada already treats the edge as closed, and
            // an existing wall would not add a new one.
            boolean b=
                (x==X-1 && kie==Pole.PRAWO)
                ||(y==0 && kie==Pole.GORA)
                || aPola[x][y].abGran[kie];
            if (!b)
            {
                aPola[x][y].abGran[kie]=true;
                // Only walls that keep every cell reachable are kept and counted; the others are
                // undone.
                if (czyOk())
                    liczbaGranic--;
                else
                    aPola[x][y].abGran[kie]=false;
            }
        }
        m_nNiespr=niesprawiedliwosc();
    }

    /** rekurencyjne zapalenie tego pola i wszystkich
        sasiednich o ile nie sa odgraniczone przez
        mur */
    void zapal(int x, int y)
    {
        // The lit flag doubles as the visited mark, which ends the recursion.
        if (aPola[x][y].zapalone)
            return;
        aPola[x][y].zapalone=true;
        for (int kie=0; kie<4; kie++)
        {
            Pole s=aPola[x][y].dajSasiada(kie);
            if (s!=null)
                zapal(s.m_x, s.m_y);
        }
    }

    boolean czyOk()
    {
        boolean mozna=true;
        for (int x=0; x<X; x++)
            for (int y=0; y<Y; y++)
                aPola[x][y].zapalone=false;
        zapal(0,0);
        for (int x=0; x<X; x++)
            for (int y=0; y<Y; y++)
                if (!aPola[x][y].zapalone)
                    mozna=false;
        return mozna;
    }

    int liczDrogi(int x0, int y0)
    {
        Vector vq = new Vector();
        {
            for (int x=0; x<X; x++)
                for (int y=0; y<Y; y++)
                    aPola[x][y].m_nOdl=0;
        }
        int i=0;
        int su1=0;
        int su2=0;
        vq.addElement(aPola[x0][y0]);
        // Distances are stored plus one so that 0 can mean unvisited.
        aPola[x0][y0].m_nOdl=1;
        for (; i<vq.size(); i++)
        {
            Pole p=(Pole)vq.elementAt(i);
            su1+=p.m_nOdl;
            for (int kie=0; kie<4; kie++)
            {
                Pole s=p.dajSasiada(kie);
                if (s!=null && s.m_nOdl==0)
                {
                    s.m_nOdl=p.m_nOdl+1;
                    vq.addElement(s);
                }
            }
        }

        for (int x=0; x<X; x++)
            for (int y=0; y<Y; y++)
                su2+=aPola[x][y].m_nOdl;

        // su1 sums cells as they are dequeued and su2 sums the whole grid, where unreached cells
        // hold 0.
        if (su1!=su2)
        {
            System.err.println("algorytm liczenia drogi zadzialal blednie: "
                               +su1+"!="+su2);
        }
        // The result is the sum of distances plus the count of reached cells; for example, an open
        // 1 by 2 board from (0,0) gives 1+2=3.
        return su2;
    }

    /** najwieksza roznica sum drog miedzy narozami planszy */
    int niesprawiedliwosc()
    {
        int najw=0;
        int[] aws=new int[4];
        aws[0]=liczDrogi(0,0);
        aws[1]=liczDrogi(X-1, 0);
        aws[2]=liczDrogi(0, Y-1);
        aws[3]=liczDrogi(X-1, Y-1);
        // Corner sums of 100, 104, 98 and 101 give a score of 6.
        for (int i=0; i<4; i++)
            for (int j=0; j<4; j++)
                if (i!=j)
                {
                    int roz=aws[i]-aws[j];
                    if (roz<0)
                        roz=-roz;
                    if (roz>najw)
                        najw=roz;
                }
        return najw;
    }

    String rysunek()
    {
        String str="";
        {
            String str1="-";
            for (int x=0; x<X; x++)
                str1+="--";
            str1+="\n";
            str+=str1;
        }
        for (int y=0; y<Y; y++)
        {
            if (y>0)
            {
                String str1=" ";
                for (int x=0; x<X; x++)
                    str1+=(aPola[x][y].abGran[Pole.GORA])?"- ":"  ";
                str1+="\n";
                str+=str1;
            }
            {
                String str1="|";
                for (int x=0; x<X; x++)
                {
                    // # marks cells lit by the last czyOk, and * marks the rest.
                    str1+=(aPola[x][y].zapalone)?"#":"*";
                    str1+=(x!=X-1 && !aPola[x][y].abGran[Pole.PRAWO])?" ":"|";
                }
                str1+="\n";
                str+=str1;
            }
        }
        {
            String str1="-";
            for (int x=0; x<X; x++)
                str1+="--";
            str1+="\n";
            str+=str1;
        }
        return str;
    }

    String opis()
    {
        String o="";
        for (int x=0; x<X; x++)
        {
            o+="- ";
            // Rows with a top wall are written as bare digits; for example, walls above rows 2 and
            // 4 plus a right wall beside row 0 give "- 24 | 1".
            for (int y=1; y<Y; y++)
                if (aPola[x][y].abGran[Pole.GORA])
                    o+=""+y;
            if (x<X-1)
            {
                o+=" | ";
                for (int y=0; y<Y; y++)
                    if (aPola[x][y].abGran[Pole.PRAWO])
                        o+=""+(y+1);
            }
            o+="\n";
        }
        o+="\n"
                    + "Niesprawiedliwosc: "
                    + m_nNiespr
                    +"\n";
        return o;
    }
}
