/*
 * Shows a three-tab screen where a dropdown selects one of ten martial-artist biographies, with a
 * help tab and an about tab. onCreate inflates a single layout into the tab host's content area
 * and maps each tab to one of its sub-views. It then looks up the widgets, wires the listeners and
 * the spinner's list, and fills the biography array. Choosing a spinner entry copies the biography
 * at the same position into the status text, so the title list and the text array must stay in
 * matching order. Switching tabs refreshes the help text or the product, version and screen-size
 * labels each time.
 */
package Zendalio.Chinawushu;

import android.app.TabActivity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MyMain extends TabActivity implements TabHost.OnTabChangeListener 
{
    TabHost myTabhost=null;

    TextView tvDevice=null;
    TextView tvVer=null;
    TextView tvDoc=null;

    public TextView tv_Status = null;
    public TextView tv_Product = null;

    Button  ButtonExit=null;
    Spinner SpinnerArtist = null;

    ImageView imageMain = null;
    //屏幕大小
    int screenWidth = 0;
    int screenHeight = 0;
    //选择值
    int SelectedIndex = 0;

    /**
     * Holds 100 slots, but ResultData fills only indices 0 to 9, one per spinner entry. While the
     * title list has ten items, every spinner position lands on a filled slot.
     */
    String myText[] = new String[100];
    String prod_name = "中国武术家";
    String help_message = "选择武术家，查看详细。";
    String verText = "1.00" ; //版本号
    String dateText = "2011/5/28" ;  //发布日期

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        myTabhost = getTabHost();

        // Passing true attaches the inflated layout to the tab content container. This has to
        // happen before the addTab calls, so that the ids given to setContent can be found in it.
        LayoutInflater.from(this).inflate(R.layout.main,
        myTabhost.getTabContentView(),true);  

        // The tags "One", "Two" and "Three" are matched literally in onTabChanged. Renaming one
        // here without changing it there leaves that tab without its refresh.
        myTabhost.addTab(myTabhost.newTabSpec("One")
            .setIndicator(getResources().getString(R.string.tab_1),
            getResources().getDrawable(R.drawable.dict_tab_icon))
            .setContent(R.id.widget_layout_Blue));

        myTabhost.addTab(myTabhost.newTabSpec("Two")
            .setIndicator(getResources().getString(R.string.tab_2),
            getResources().getDrawable(R.drawable.tran_tab_icon))
            .setContent(R.id.widget_layout_red)); 

        myTabhost.addTab(myTabhost.newTabSpec("Three")
            .setIndicator(getResources().getString(R.string.tab_3),
            getResources().getDrawable(R.drawable.wiki_tab_icon))
            .setContent(R.id.widget_layout_green)); 

        //屏幕大小
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // These values are captured once at creation, whereas AboutDlg reads the metrics again
        // when it runs.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // The order matters. setListeners uses the spinner and button that findViews assigns, and
        // tv_Status must be looked up before the help message is written to it below.
        findViews();
        setListeners();
        MainDlg();
        //加载武术家介绍
        ResultData();
        tv_Status.setText(help_message);
    }

    private void findViews() 
    {
         SpinnerArtist = findViewById(R.id.Spinnerzdi);

         imageMain = findViewById(R.id.ImageView01);

         tv_Status= findViewById(R.id.TextViewSt);

         tv_Product= findViewById(R.id.TextViewProduct);

         ButtonExit = findViewById(R.id.ButtonExit);

         tvDoc = findViewById(R.id.TextViewDoc);
         tvVer = findViewById(R.id.TextViewVer);
         tvDevice = findViewById(R.id.TextViewDevice);

    }

    private void setListeners() 
    {
         // The activity itself receives tab changes, which onTabChanged dispatches by tag.
         myTabhost.setOnTabChangedListener(this);
         ButtonExit.setOnClickListener(exitClick);
         SpinnerArtist.setOnItemSelectedListener(ArtistItemSelected);
         //装配
        ArrayAdapter<String> Lst_Adp  = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TitleData());
        // Spinner position i maps to myText[i]. For example, picking the third title (position 2)
        // shows myText[2].
        Lst_Adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerArtist.setAdapter(Lst_Adp);

    }

    /**
     * Returns ten numbered titles whose number prefix is one more than their position, so title
     * "3." sits at position 2 and pairs with myText[2].
     */
    private List<String> TitleData()
    {
        List<String> textTitle=new ArrayList<String>();

        textTitle.add("1.张三丰");
textTitle.add("2.陈王廷");
textTitle.add("3.董海川");
textTitle.add("4.杨露蝉");
textTitle.add("5.霍元甲");
textTitle.add("6.王子平");
textTitle.add("7.王子斌");
textTitle.add("8.黄飞鸿");
textTitle.add("9.李小龙");
textTitle.add("10.杜心武");
        return textTitle;
    }
   

    private void ResultData()
    {
         
// Each entry is a heading line, a newline, then the biography, and the whole string is shown in
// tv_Status.
myText[0]="张三丰（武当创始人）\n张三丰(1247-1458)，武当派开山祖师。名全一，又名君宝，号玄子，南召县人，元末明初著名道人。张三丰龟形鹤背，大耳圆目，须髯如戟，寒来暑往仅一纳衣，雨雪天气蓑衣着身。张三丰在武当山创立了武当派。212岁仙逝,成为了一代武学宗师、武林的泰山北斗.";
myText[1]="陈王廷（陈式太极拳创始人）\n陈王廷(1600-1680)，字奏庭，根据大量史料的分析研究，研究整理当时各家拳法，创造太极拳的是明末的陈王廷。陈王廷是陈家沟第九世，其父名抚民，祖名思贵，均好拳习武，《陈氏家谱》说王廷又名奏廷，“明末武庠生，清初文庠生。在山东称名手……陈氏拳手刀枪创始人也。”但族谱、墓碑、《温县志》都作“王廷”，故应作陈王廷。 ";
myText[2]="董海川（八卦掌的创始人）\n董海川(1797—1882)，生于清代嘉庆年间，原名董明魁，清朝河北省文安县朱家坞村人。八卦掌拳术的创始人和传播者。董海川身材魁梧，臂长手大，膂力过人，擅长技击。相传在安徽九华山得遇“云盘老祖”传授其技，创立了八卦掌。";
myText[3]="杨露蝉（杨氏太极拳的创始人）\n杨露禅(1799-1872)，名福魁，又名福同，字露禅，“禅”亦作“蝉”，别号禄缠。河北省永年县人。幼时家贫，约10岁到河南温县陈家沟陈德瑚家为僮，著名武师陈长兴每晚至陈德瑚家前厅教授族中弟子，杨露禅殷勤伺候，窥习拳艺，功力大进。一次，陈家师兄弟多人与之较量，皆败于他的手下。长兴喜其敏慧，正式收其为徒，尽传己术。后经人举荐到北京教拳，清代王公、贝勒从学者颇多，后任旗营武术教师。因为武功高强，故有“杨无敌”之称。所传拳术有“凌得起筋，万全其骨，全得其皮”以及“风格匀缓、柔和、舒展大方”，精髓为“松”与“沉”。";
myText[4]="霍元甲(精武体育创始人)\n霍元甲(1868-1910)，清末著名爱国武术家，他的武艺出众，又执仗正义，继承家传“迷踪拳”绝技，先后在天津和上海威震西洋大力士，是一位家喻户晓的民族英雄，他的一生虽然短暂，但却轰轰烈烈，充满传奇色彩。";
myText[5]="王子平(神力千斤王)\n王子平(1881—1973)，字永安，河北沧州人，中国近现代著名武术家、伤科专家。对各门拳术、刀枪剑棍及擒拿、摔跤、各种软硬轻重功夫皆有很高技艺，曾多次打败在中国土地上耀武扬威的外国大力士，被誉为“神力千斤王”";
myText[6]="王子斌(大刀王五)\n王子斌（1844-1900）,字正谊,回族,沧州南门外人。王12岁在一烧饼铺学徒,常到成兴镖局偷艺自习,十分刻苦。后来被镖局掌柜李凤岗发现,欲收为徒.但因李系回族,王系汉族,当时有艺不传教外之说。经人说合,王改为回族,李凤岗为师,习练六合拳法。他在师兄弟中排行第五,又因其刀术,所用之刀又大于一般,故人称大刀王五。 ";
myText[7]="黄飞鸿(武术宗师)\n黄飞鸿（1847-1924）是南海西樵禄舟村人，他是岭南武术界的一代宗师，也是一位济世为怀、救死扶伤的名医。其父黄麒英乃晚清“广东十虎”之一，飞鸿五岁从父习武，12岁随父鬻技街衢，尽得家传功夫。后遇铁桥三之爱徒林福成授其铁线拳、飞砣绝技，并在宋辉镗处学得无影脚，武艺日臻精进，稍后，飞鸿随父于广州乐善山房设馆授徒。麒英谢世，飞鸿子承父业成为一代宗师，是当时南派武林中最年轻的武术教练。一生中，曾先后被提督吴全美、黑旗军首领刘永福等聘为军中技击教练。相传其平生绝技有双飞砣、子母刀、罗汉袍、无影脚、铁线拳、单双虎爪、工字伏虎拳、罗汉金钱镖、四象标龙棍和瑶家大耙等。因其尤精虎形诸势，故在武林中享有“虎痴”之雅号。 ";
myText[8]="李小龙(截拳道创始人)\n李小龙(1940.11.27-1973.07.20)，原名李振藩，乳名细凤，英文名称Bruce Lee,为美籍华人，祖籍中国广东省佛山市顺德区均安镇，身高173厘米，体重64公斤。他是一位武术技击家、武术哲学家、武术改革家、功夫影帝、世界武道改革先驱者，UFC起源者，MMA之父，截拳道武道哲学的创立人。李小龙的一生是短暂的，但却如同一颗耀眼的彗星划过国际武坛的上空，对现代技击术和电影表演艺术的发展作出了巨大的贡献。他是将中国功夫传播到全世界第一人，打入好莱坞的首位华人，他革命性地推动了世界武术和功夫电影的发展。李小龙创造了中国世界纪录协会世界最多影迷的武术家的世界纪录。全球共拥有30亿以上的影迷。";
myText[9]="杜心武(自然门创始人)\n杜心武（1869年－1953年），名慎魁，号儒侠，道号斗米观居士，是中国著名的武术家，被万籁声称为自然门的第二代宗师，也是清末时的革命党员，曾担任宋教仁、孙中山先生等人的保镖。因为他身材瘦削，被称为侠骨。在日本留学时，曾经飞腿打败相扑，又被称为神腿。";



    }
    //切换标签页
     @Override
     public void onTabChanged(String tagString) 
     {
        // The tags are compared in separate ifs rather than else-if, but since they are distinct,
        // at most one branch runs per change.
        if(tagString.equals("One"))
        {
            MainDlg();
        }
        
        if(tagString.equals("Two"))
        { 
            ToolDlg();
        }

        if(tagString.equals("Three"))
        {
            AboutDlg();
        }

    }


    //点击退出Button
    private View.OnClickListener exitClick = new View.OnClickListener() 
    {

        public void onClick(View v) 
        {
            // Ends the whole process at once with status 0, rather than finishing only this
            // activity.
            System.exit(0); 
        }
    };

    //选择武术家，显示介绍
    private AdapterView.OnItemSelectedListener ArtistItemSelected = new AdapterView.OnItemSelectedListener() 
    {  
      public void onItemSelected(AdapterView<?> parent, View view, int Index, long id) 
      {  
          SelectedIndex = Index;   
          // A valid position here is 0 to 9 and indexes a filled slot; INVALID_POSITION falls back
          // to the help text.
          if( SelectedIndex != AdapterView.INVALID_POSITION)
              tv_Status.setText(myText[SelectedIndex]);

           else  
              tv_Status.setText(help_message);
 
      }
      // Leaves whatever text was last shown in place when the selection is cleared.
      public void onNothingSelected(AdapterView<?> parent) 
      {

      }

    };



    //操作说明
    private void ToolDlg()
    {

         // Produces a heading, two newlines, then the help message, which is the same string shown
         // in the status line at start.
         String doc="方法:\n\n";

         doc+=help_message;
        
         tvDoc.setText(doc);

    }

    //主对话框
    private void MainDlg()
    {




    }
    
    //关于
    private void AboutDlg()
    {
          
         // Fills the about labels each time the third tab is selected, rather than once at start.
         tv_Product.setText(prod_name);
         // Builds one line from the version and release fields, each prefixed by its label.
         tvVer.setText("版本:"+verText+",发布于"+dateText) ;  //版本号


         //屏幕大小
         DisplayMetrics dm = new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(dm);
         // The size is read again each time the About tab opens, so a rotated screen shows its current size.
         tvDevice.setText("屏幕宽度："+dm.widthPixels+"\n屏幕高度："+dm.heightPixels);

    }



     //消息栏显示
     public void DisplayToast(String str) 
     {

         // Uses the activity as the context, and LENGTH_LONG keeps the message visible for the
         // longer standard duration.
         Toast.makeText(MyMain.this, str, Toast.LENGTH_LONG).show();
     
     }


     

}
