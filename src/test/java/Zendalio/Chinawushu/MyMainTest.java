/*
 * Drives MyMain under Robolectric and checks what each of its three tabs shows. The tests cover
 * the spinner's ten rows, the intro text shown for a picked row, and the help text when no row is
 * selected. They also cover the about tab's screen-size text, a pick that survives tab switches,
 * and the long toast. The text helper reads a TextView's content by id. The idle helper runs
 * queued main-looper work, so selection callbacks have fired before each assertion.
 */
package Zendalio.Chinawushu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMainTest
{
    /**
     * The cast throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(MyMain main, int id)
    {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void idle()
    {
        // Spinner selection reaches the item-selected listener through the looper, so without this
        // the status text would still be stale.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsThreeTabsTitlesAndFirstIntro()
    {
        // Only create has run, and the spinner has not yet reported its first selection, so
        // TextViewSt still holds the help text.
        ActivityController<MyMain> controller = Robolectric.buildActivity(MyMain.class).create();
        MyMain main = controller.get();
        assertEquals("选择武术家，查看详细。", text(main, R.id.TextViewSt));

        TabHost tabs = main.getTabHost();
        String[] tags = {"One", "Two", "Three"};
        int[] labels = {R.string.tab_1, R.string.tab_2, R.string.tab_3};
        assertEquals(3, tabs.getTabWidget().getTabCount());
        for (int i = 0; i < 3; i++)
        {
            tabs.setCurrentTab(i);
            assertEquals(tags[i], tabs.getCurrentTabTag());
            TextView label = tabs.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title);
            assertEquals(main.getString(labels[i]), label.getText().toString());
        }
        // Returns to tab One so the later isShown checks look at views on the visible tab.
        tabs.setCurrentTab(0);

        Spinner spinner = main.findViewById(R.id.Spinnerzdi);
        // Ten rows are expected; the first, fifth and last labels are checked.
        assertEquals(10, spinner.getCount());
        assertEquals("1.张三丰", spinner.getItemAtPosition(0));
        assertEquals("5.霍元甲", spinner.getItemAtPosition(4));
        assertEquals("10.杜心武", spinner.getItemAtPosition(9));

        // After start, resume, visible and an idle, the spinner reports its initial row 0, which
        // replaces the help text with the first master's intro.
        controller.start().resume().visible();
        idle();
        assertTrue(spinner.isShown());
        assertTrue(main.findViewById(R.id.ImageView01).isShown());
        assertTrue(main.findViewById(R.id.ButtonExit).isShown());
        assertTrue(text(main, R.id.TextViewSt).startsWith("张三丰（武当创始人）\n张三丰(1247-1458)"));
    }

    @Test
    public void pickShowsThatMastersIntroAndNoRowShowsHelp()
    {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        Spinner spinner = main.findViewById(R.id.Spinnerzdi);

        spinner.setSelection(4);
        idle();
        // myText is indexed by spinner position: selecting position 4 shows myText[4].
        assertEquals(main.myText[4], text(main, R.id.TextViewSt));
        assertTrue(main.myText[4].startsWith("霍元甲(精武体育创始人)\n"));

        spinner.setSelection(9);
        idle();
        assertTrue(text(main, R.id.TextViewSt).startsWith("杜心武(自然门创始人)\n"));

        // Calls the listener directly with INVALID_POSITION to reach the no-row path, which must
        // put the help text back.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, AdapterView.INVALID_POSITION, 0);
        assertEquals("选择武术家，查看详细。", text(main, R.id.TextViewSt));
    }

    @Test
    public void instructionsTabShowsMethod()
    {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        main.getTabHost().setCurrentTabByTag("Two");
        assertEquals("方法:\n\n选择武术家，查看详细。", text(main, R.id.TextViewDoc));
    }

    @Test
    public void aboutTabShowsProductVersionAndCurrentScreenSize()
    {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        TabHost tabs = main.getTabHost();
        tabs.setCurrentTabByTag("Three");
        assertEquals("中国武术家", text(main, R.id.TextViewProduct));
        assertEquals("版本:1.00,发布于2011/5/28", text(main, R.id.TextViewVer));
        // Robolectric's default qualifiers give a 320 by 470 screen, and that is the size expected
        // here.
        assertEquals("屏幕宽度：320\n屏幕高度：470", text(main, R.id.TextViewDevice));

        // After the qualifiers change, leaving tab Three and coming back must make the size text
        // show the new 480 by 640 screen.
        RuntimeEnvironment.setQualifiers("w480dp-h640dp");
        tabs.setCurrentTabByTag("One");
        tabs.setCurrentTabByTag("Three");
        assertEquals("屏幕宽度：480\n屏幕高度：640", text(main, R.id.TextViewDevice));
    }

    @Test
    public void backToTabOneKeepsPickAndStatus()
    {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        Spinner spinner = main.findViewById(R.id.Spinnerzdi);
        spinner.setSelection(7);
        idle();
        main.getTabHost().setCurrentTabByTag("Two");
        main.getTabHost().setCurrentTabByTag("One");
        idle();
        assertTrue(spinner.isShown());
        // The pick at position 7 and its intro text must both survive a round trip through tab
        // Two.
        assertEquals(7, spinner.getSelectedItemPosition());
        assertTrue(main.findViewById(R.id.TextViewSt).isShown());
        assertEquals(main.myText[7], text(main, R.id.TextViewSt));
    }

    @Test
    public void displayToastShowsLongToast()
    {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        main.DisplayToast("霍元甲");
        assertEquals("霍元甲", ShadowToast.getTextOfLatestToast());
        // The toast must use Toast.LENGTH_LONG, not only show the given text.
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
