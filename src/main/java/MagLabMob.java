/*
 * Mobile front end that, on start, generates the same 6 by 6 board as the console version and
 * shows its description in a full-screen text box with an Exit command. The MIDlet itself listens
 * for commands, and Exit ends the application.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

public class MagLabMob extends MIDlet implements CommandListener
{
    private Display display;
    private Command  exitCommand;

    public MagLabMob()
    {
      display = Display.getDisplay(this);
      exitCommand = new Command("Exit", Command.EXIT, 0);
    }

    public void startApp()
    {
       String o = 
           MagLab.dajOpisPlanszy(6, 6, 24, 1000);
       // Maximum size equals the text length, so the box holds exactly the description, and
       // constraint 0 allows any text.
       TextBox k = new TextBox(
               "Magiczny Labirynt JC 1.05"
               , o, o.length(), 0);
       k.addCommand(exitCommand);
       k.setCommandListener(this);
       display.setCurrent(k);
    }

    public void pauseApp()
    {}

    public void destroyApp(boolean unconditional)
    {}

    public void commandAction(
                                 Command c
                               , Displayable s
                             )
    {
        if (c == exitCommand)
        {
            destroyApp(false);
            notifyDestroyed();
        }
    }

}
