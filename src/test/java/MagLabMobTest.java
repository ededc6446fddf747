/*
 * MagLabMob started by MicroEmulator's headless runtime shows the board description
 * in a TextBox with an Exit command, and choosing Exit ends the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.ui.CommandUI;

public class MagLabMobTest
{
    @Test
    public void showsDescriptionAndExits() throws Exception
    {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MagLabMob"});
        DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // The runtime shows the screen on its own event thread, so the test waits for it.
        for (int i = 0; i < 100 && da.getCurrent() == null; i++)
            Thread.sleep(100);
        Displayable current = da.getCurrent();
        assertEquals(MagLabMob.class, MIDletBridge.getCurrentMIDlet().getClass());
        assertTrue(current instanceof TextBox);
        TextBox box = (TextBox) current;
        assertEquals("Magiczny Labirynt JC 1.05", box.getTitle());
        assertEquals(6, box.getString().split("\n- ", -1).length);
        assertTrue(box.getString().startsWith("- ") && box.getString().contains("Niesprawiedliwosc: "));

        CommandUI exit = (CommandUI) da.getCurrentUI().getCommandsUI().elementAt(0);
        assertEquals("Exit", exit.getCommand().getLabel());
        da.commandAction(exit.getCommand(), current);
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
