/*
 * Generates ten random boards of the given size and wall count, keeps the one with the lowest
 * unfairness score, and prints its drawing and wall description. The description, or a failure
 * text, is returned, so the console entry point and the mobile front end share one path.
 */
public class MagLab
{

   public static String dajOpisPlanszy(
                                          int szerokosc
                                        , int wysokosc
                                        , int liczbaGranic
                                        , int liczbaProb
                                      )
   {
       Plansza plansza = null;

       // z 10 wygenerowanych plansz wybierana jest najsprawiedliwsza
       for (int t=1; t<=10; t++)
       {
           Plansza p = new Plansza(szerokosc, wysokosc);
           p.generuj(liczbaGranic);
           // Strict less-than keeps the earliest board on ties.
           if (plansza==null || p.m_nNiespr<plansza.m_nNiespr)
               plansza = p;
       }
       // czyOk also resets the flags that rysunek prints as # for cells reached from the corner.
       boolean czyOk = plansza.czyOk();
       System.out.println("");
       if (czyOk)
       {
           System.out.println(plansza.rysunek());
           String opis =plansza.opis();
           System.out.println(opis);
           return opis;
       }
       else
       {
           System.out.println("nie udalo sie");
           return "nie udalo sie";
       }
   }

   public static void main(String[] args)
   {
       System.out.println("Magiczny Labirynt JC 1.05");

       dajOpisPlanszy(6, 6, 24, 1000);
   }
}
