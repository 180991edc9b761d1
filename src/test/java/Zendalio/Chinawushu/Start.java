/*
 * Runs MyMain as a text-driven session: main starts the run test through JUnitCore and exits with
 * 0 on success and 1 otherwise. The run test builds the activity, shows it once, then handles
 * standard input line by line until the input ends or the Exit button ends the process. After each
 * valid action, show idles the looper and prints the current tab tag and every TextView text in
 * that tab. It then renders the whole window to a PNG.
 */
package Zendalio.Chinawushu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part that a phone's launcher and touch screen do. Starts MyMain,
 * then reads one action a line from standard input ("tab One|Two|Three", "pick N", "exit"),
 * does it on MyMain's views, prints the open tab's texts and draws the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
    public static void main(String[] args)
    {
        // The property is set only when absent, so a value given with -D on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Blocks until run returns at end of input; the exit action instead ends the process from
        // inside the button.
        boolean ok = JUnitCore.runClasses(Start.class).wasSuccessful();
        // Robolectric leaves a non-daemon main thread behind.
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception
    {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        show(main);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; )
        {
            // A blank line splits to a single empty word, which falls through to the actions
            // message.
            String[] words = line.trim().split("\\s+");
            Spinner spinner = main.findViewById(R.id.Spinnerzdi);
            // Only a two-word line whose second word is one to nine digits is parsed, so
            // Integer.parseInt cannot overflow. Any other line gives 0, which fails the pick range
            // check: with 10 rows, "pick 5" selects position 4, while "pick 11" or "pick x" prints
            // the range message.
            int row = words.length == 2 && words[1].matches("\\d{1,9}") ? Integer.parseInt(words[1]) : 0;
            if (words[0].equals("tab") && words.length == 2)
                main.getTabHost().setCurrentTabByTag(words[1]);
            else if (words[0].equals("pick") && row >= 1 && row <= spinner.getCount())
                spinner.setSelection(row - 1);
            else if (words[0].equals("pick"))
            {
                System.out.println("pick takes a number from 1 to " + spinner.getCount());
                // Skips show, so a rejected action neither reprints nor redraws the screen.
                continue;
            }
            else if (words[0].equals("exit"))
                main.findViewById(R.id.ButtonExit).performClick();
            else
            {
                System.out.println("actions: tab One, tab Two, tab Three, pick N, exit");
                continue;
            }
            show(main);
        }
    }

    private static void show(MyMain main) throws Exception
    {
        // Lets the selection or tab change post its work before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[tab " + main.getTabHost().getCurrentTabTag() + "]");
        // Prints only the open tab's content view, not the whole window.
        print(main.getTabHost().getCurrentView());
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist or FileOutputStream throws and ends the run.
        try (FileOutputStream out = new FileOutputStream("target/screen.png"))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view)
    {
        // Walks the tree depth-first in child order. Buttons are TextViews and print their labels,
        // while a Spinner is a ViewGroup, so its shown row's text is printed.
        if (view instanceof TextView)
            System.out.println(((TextView) view).getText());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
