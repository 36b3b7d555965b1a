/*
 * Shows the videos of one category chosen by the calling screen and opens a player for the one the
 * user taps. onCreate reads an int category from the intent extras and sets up the toolbar and a
 * vertical RecyclerView. It then calls initializeData, which builds a hardcoded catalogue and
 * copies the matching entries into newlist, and initializeAdapter, which hands newlist to the
 * adapter. The tap listener reads from newlist as well, so the rows on screen and the entries
 * looked up on tap come from the same list. The toolbar's up button is routed to back navigation.
 */
package teldabex.uditnarayanbanglahindisongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import teldabex.uditnarayanbanglahindisongs.Adapter.VideoItemAdapter;
import teldabex.uditnarayanbanglahindisongs.Model.VideoItemModel;
import teldabex.uditnarayanbanglahindisongs.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {
    private RecyclerView rv;
    /**
     * Holds only the entries of the selected category, in catalogue order. The adapter and the tap
     * listener both index into it, so it must not be reordered or refilled without also updating
     * the adapter.
     */
    List<VideoItemModel> newlist;
    /**
     * Holds the full catalogue of every category. It is rebuilt on every onCreate and is read only
     * by the filter loop in initializeData.
     */
    private List<VideoItemModel> videoItemModelList;
    /**
     * Holds the application context, which is used for the layout manager and the click listener.
     * Starting the player uses the activity itself instead.
     */
    Context context;
    /**
     * Holds the category taken from the intent. Only values 1 to 6 match catalogue entries; any
     * other value leaves the list empty.
     */
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any view or action bar call, as the Activity contract requires.
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_video_item);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar only returns this toolbar's action bar after this call, so the two
        // lines below depend on this order.
        setSupportActionBar(toolbar);

        // Shows the up arrow whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setTitle("ভিডিও তালিকা");

        context = getApplicationContext();

        // Bundle.getInt returns 0 when the "id" key is absent. Since no entry uses 0, a caller
        // that omits it gets an empty screen rather than an error.
        categoryId= getIntent().getExtras().getInt("id");


        // Must exist before initializeData runs, because the filter loop appends to it.
        newlist = new ArrayList<>();

        rv=findViewById(R.id.rv);
        // Tells the RecyclerView that adapter content changes do not alter its own size, which
        // allows it to skip some layout passes.
        rv.setHasFixedSize(true);


        // The default orientation is vertical, so the videos appear as a single scrolling column.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);



        // Fills newlist first so that the adapter created on the next line sees the filtered
        // entries.
        initializeData();
        initializeAdapter();


        // Handles taps on rows. The position passed in is the adapter position, which matches the
        // index in newlist because the adapter was built from that list.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Builds an explicit intent to the player screen, using the activity as the
                // context.
                Intent intent = new Intent(VideoItemActivity.this, YoutubePlay.class);
                // The position indexes newlist, the filtered list that was handed to the adapter,
                // so a tap on row n opens the nth kept entry in insertion order. For category 3,
                // position 0 is "Ho Gaya Hai Tujhko Toh Pyar Sajna".
                intent.putExtra("url",newlist.get(position).getVideoUrl());
                // Launched from the activity context, so the player is placed on this task's back
                // stack above this list.
                startActivity(intent);
            }

            // Long presses are deliberately ignored.
            @Override
            public void onLongItemClick(View view, int position) {

            }

        }));

    }


    /**
     * Builds the full catalogue, then keeps only the entries whose getId() equals categoryId. Entries are
     * tagged by their first argument, 1 through 6. The groups hold 12, 20, 20, 20, 20 and 21
     * entries, 113 in all. Their order here is the order they appear on screen.
     */
    private void initializeData(){


        // Starts a new list on each call, so calling this again would not duplicate the catalogue.
        // newlist is not cleared here, though.
        videoItemModelList = new ArrayList<>();
        videoItemModelList.add(new VideoItemModel(1, "কোন গুনে যার কেউ", "zpKLwhtR_e0"));
        videoItemModelList.add(new VideoItemModel(1, "গোলাপে গোলাপে সাজানো দিন", "jxLSgmh5O2U"));
        videoItemModelList.add(new VideoItemModel(1, "বসে নেই সেই সাগর", "MpYZIqjEBsk"));
        videoItemModelList.add(new VideoItemModel(1, "\u09b6\u09c1\u09a7\u09c1 \u099a\u09c7\u09df\u09c7 \u09a6\u09c7\u0996\u09cb \u09a8\u09be", "NU-_fNVv5DM"));
        videoItemModelList.add(new VideoItemModel(1, "তুমি আমার শুধু আমার", "oAv2mbQzeKI"));
        videoItemModelList.add(new VideoItemModel(1, "তুমি সুন্দরী কত", "bECoabO1CCw"));
        videoItemModelList.add(new VideoItemModel(1, "নাচবো তোমার সাথে", "5KvqhQ-tfxc"));
        videoItemModelList.add(new VideoItemModel(1, "\u098f\u0995\u09ac\u09be\u09b0 \u09ac\u09b2\u09c1\u0995 \u09b8\u09c7 \u0986\u09ae\u09be\u09b0 \u09a4\u09cb \u09a8\u09af\u09bc", "ngQ8YtgPuWU"));
        videoItemModelList.add(new VideoItemModel(1, "সাপের মন্ত্র জানা", "DAqUSTfnL_c"));
        videoItemModelList.add(new VideoItemModel(1, "মনে মনে কুঞ্জনে", "mjvgt1biQjY"));
        videoItemModelList.add(new VideoItemModel(1, "\u099b\u09cb\u099f\u09cd\u099f\u09cb \u0986\u09ae\u09be\u09b0 \u098f\u0987 \u09b8\u09cd\u0995\u09c1\u09b2\u09c7\u09b0 \u0997\u09be\u09a1\u09bc\u09c0", "XCQmIQvwGwk"));
        videoItemModelList.add(new VideoItemModel(1, "\u09a4\u09c1\u09ae\u09bf \u0986\u09ae\u09be\u09be\u09b0 \u0986\u09ae\u09bf \u09a4\u09cb\u09ae\u09be\u09b0", "IOYWBG06Co8"));

        // The second group starts here. Inserting an entry inside a group shifts the on-screen
        // positions of the later rows of that group only.
        videoItemModelList.add(new VideoItemModel(2, "Aye Mere Humsafar", "sWqjZpBtcxc"));
        videoItemModelList.add(new VideoItemModel(2, "Papa Kehte Hain Bada Naam Karega", "FEvBiayarlc"));
        videoItemModelList.add(new VideoItemModel(2, "Na Jaane Kyon Main Beqarar", "vwK8xkpqy-Q"));
        videoItemModelList.add(new VideoItemModel(2, "Mujhe Neend Na Aaye", "6Qbb31Uoas8"));
        videoItemModelList.add(new VideoItemModel(2, "Humne Ghar Chhoda Hai", "zUIaTETyuM8"));
        videoItemModelList.add(new VideoItemModel(2, "Hum Pyar Karne Wale", "ns7hREReeX8"));
        videoItemModelList.add(new VideoItemModel(2, "I Love You", "3iWNegFL0mU"));
        videoItemModelList.add(new VideoItemModel(2, "Bin Tere Sanam", "kwNkA8cMWC4"));
        videoItemModelList.add(new VideoItemModel(2, "Tum Hi Hamari Manzil Ho My Love", "EcrD5wHjsUs"));
        videoItemModelList.add(new VideoItemModel(2, "Dhak Dhak Karne Laga", "PriYgiqUOlE"));
        videoItemModelList.add(new VideoItemModel(2, "Koyal Si Teri Boli", "v88_gVY8EU0"));
        videoItemModelList.add(new VideoItemModel(2, "Pehla Nasha", "ZYotlBxpM3Q"));
        videoItemModelList.add(new VideoItemModel(2, "Phoolon Sa Chehra Tera", "0MmSUJgC7OM"));
        videoItemModelList.add(new VideoItemModel(2, "Jaadu Teri Nazar", "KqKY43E61Gs"));
        videoItemModelList.add(new VideoItemModel(2, "Tu Mere Saamne", "-klQkGJEsIg"));
        videoItemModelList.add(new VideoItemModel(2, "Deewana Dil Deewana", "4bIQNbHofs0"));
        videoItemModelList.add(new VideoItemModel(2, "Tu Cheez Badi Hai Mast Mast", "DdGC7MRpYIo"));
        videoItemModelList.add(new VideoItemModel(2, "Kya Kare Kya Na Kare", "HG0yT7nweq8"));
        videoItemModelList.add(new VideoItemModel(2, "Yaaro Sun Lo Zara", "mXhAPa9W1EE"));
        videoItemModelList.add(new VideoItemModel(2, "Ruk Ja O Dil Deewane", "YJtkxLJeWWA"));


        // The third group starts here, and its first entry is row 0 when categoryId is 3.
        videoItemModelList.add(new VideoItemModel(3, "Ho Gaya Hai Tujhko Toh Pyar Sajna", "OkjXMqK1G0o"));
        videoItemModelList.add(new VideoItemModel(3, "Mehndi Laga Ke Rakhna", "mA_h4iQJhoU"));
        videoItemModelList.add(new VideoItemModel(3, "Raja Ko Rani Se Pyar Ho Gaya", "t5JSLRB9ZAU"));
        videoItemModelList.add(new VideoItemModel(3, "Ram Jaane", "Xi6BjmipH58"));
        videoItemModelList.add(new VideoItemModel(3, "Aaye Ho Meri Zindagi Mein", "r7cUMWxS6Xo"));
        videoItemModelList.add(new VideoItemModel(3, "Pardesi Pardesi", "QKfGl39ZJWI"));
        videoItemModelList.add(new VideoItemModel(3, "Kitna Pyara Tujhe Rab Ne Banaya", "KuysuMXViuE"));
        videoItemModelList.add(new VideoItemModel(3, "Ho Nahin Sakta", "0vXTVXM6HEE"));
        videoItemModelList.add(new VideoItemModel(3, "Jaana Suno Hum Tum Pe", "nKROfm1AaY4"));
        videoItemModelList.add(new VideoItemModel(3, "Ishq Hua", "3B9R2pyh7Os"));
        videoItemModelList.add(new VideoItemModel(3, "Dekho Dekho Jaanam", "OcD9cEPlW_M"));
        videoItemModelList.add(new VideoItemModel(3, "Dil To Pagal Hai", "UsU1ny7dgeU"));
        videoItemModelList.add(new VideoItemModel(3, "Bholi Si Surat", "IsPOtygII-Q"));
        videoItemModelList.add(new VideoItemModel(3, "Are Re Are", "T3K_Fjrh9Uw"));
        videoItemModelList.add(new VideoItemModel(3, "Sona Kitna Sona Hai", "qcQxVLqWyOE"));
        videoItemModelList.add(new VideoItemModel(3, "Mohabbat Ki Nahi Jati", "KexAbtrBfeM"));
        videoItemModelList.add(new VideoItemModel(3, "Koi Mil Gaya", "Jzd4bma3QNo"));
        videoItemModelList.add(new VideoItemModel(3, "Kuch Kuch Hota Hai", "S9DsCP9Th7Y"));
        videoItemModelList.add(new VideoItemModel(3, "Yeh Ladka Hai Deewana", "vlbFomrWy1Y"));
        videoItemModelList.add(new VideoItemModel(3, "Is Dil Mein Kya Hai", "tQGZL2Y8-kU"));

        // The fourth group starts here.
        videoItemModelList.add(new VideoItemModel(4, "Deewana Main Chala", "59nSyggKA48"));
        videoItemModelList.add(new VideoItemModel(4, "Tujhe Pyar Hain Mujhse", "FaS7soRx9kQ"));
        videoItemModelList.add(new VideoItemModel(4, "Aaj Hoke Rahe Apna", "iFPvs_ulvl0"));
        videoItemModelList.add(new VideoItemModel(4, "Deewane Do Dil Mile", "AzyrM-sNA74"));
        videoItemModelList.add(new VideoItemModel(4, "Aye Ajnabi", "RNjBz0kdaJk"));
        videoItemModelList.add(new VideoItemModel(4, "Mera Mann", "eZi6u61hkxU"));
        videoItemModelList.add(new VideoItemModel(4, "Chaha Hai Tujhko", "wcL9FILwgqo"));
        videoItemModelList.add(new VideoItemModel(4, "Nasha Yeh Pyar Ka Nasha Hai", "k0yHnWpZNAc"));
        videoItemModelList.add(new VideoItemModel(4, "Chand Chhupa Badal Mein", "9a6UaCBEV6o"));
        videoItemModelList.add(new VideoItemModel(4, "Chote Chote Bhaiyon Ke Bade Bhaiyya", "caEfgyFv4SM"));
        videoItemModelList.add(new VideoItemModel(4, "Hum Saath Saath Hain", "e-Ttv7H5ijI"));
        videoItemModelList.add(new VideoItemModel(4, "Chandni Aaya Hai Tera Deewana", "Av75BfERC30"));
        videoItemModelList.add(new VideoItemModel(4, "Dil Ne Yeh Kaha Hai Dil Se", "ckVO3QtCpxM"));
        videoItemModelList.add(new VideoItemModel(4, "Na Na Karte Pyar", "P5gPQBbZpuA"));
        videoItemModelList.add(new VideoItemModel(4, "Chupke Se Sun", "ypO90Qmg3c0"));
        videoItemModelList.add(new VideoItemModel(4, "Har Dil Jo Pyar Karega", "V0jFYD0PirU"));
        videoItemModelList.add(new VideoItemModel(4, "Dil Dil Deewana", "QogS88yyNuM"));
        videoItemModelList.add(new VideoItemModel(4, "Kaho Naa Pyaar Hai", "8nI1Dk7Jq78"));
        videoItemModelList.add(new VideoItemModel(4, "Pyaar ki Kashti", "vcwj5ES_GBo"));
        videoItemModelList.add(new VideoItemModel(4, "Soni Soni", "OpLD97fG9Hw"));


        // The fifth group starts here.
        videoItemModelList.add(new VideoItemModel(5, "Humko Humise Chura Lo", "roPpfxetuYQ"));
        videoItemModelList.add(new VideoItemModel(5, "Aankhein Khuli", "H2k1vnM6XfQ"));
        videoItemModelList.add(new VideoItemModel(5, "Yeh Ladka Hai Allah", "BE8_rNJOQ-0"));
        videoItemModelList.add(new VideoItemModel(5, "Pyaar Ishq Aur Mohabbat", "7Y1J3hTv5kA"));
        videoItemModelList.add(new VideoItemModel(5, "Jab Se Tumhe Maine Dekha Sanam", "A5VQDr0ReeQ"));
        videoItemModelList.add(new VideoItemModel(5, "Main Nikla Gaddi Leke", "IJNR_UVLDhs"));
        videoItemModelList.add(new VideoItemModel(5, "Udja Kale Kawa", "YJ70xDuUlt8"));
        videoItemModelList.add(new VideoItemModel(5, "Radha Kaise Na Jale", "qNnvL0ztJhA"));
        videoItemModelList.add(new VideoItemModel(5, "Mitwa", "UefzeDewC94"));
        videoItemModelList.add(new VideoItemModel(5, "O Rey Chhori", "3PIKesjmQTs"));
        videoItemModelList.add(new VideoItemModel(5, "Dekhne Walon Ne", "QM_uNgXWKm0"));
        videoItemModelList.add(new VideoItemModel(5, "Jane Kyun Log", "zz5KauCbjPI"));
        videoItemModelList.add(new VideoItemModel(5, "Chalak Chalak", "2gxnzHwHgc4"));
        videoItemModelList.add(new VideoItemModel(5, "Jo Bhi Kasmein", "ZVG5u3_o93U"));
        videoItemModelList.add(new VideoItemModel(5, "Dheere Dheere", "6zo68NMVAtE"));
        videoItemModelList.add(new VideoItemModel(5, "Kitni Bechain Hoke", "8MAgLoj3zDo"));
        videoItemModelList.add(new VideoItemModel(5, "Zindagi Ban Gaye Ho Tum", "yKWnCagRWbA"));
        videoItemModelList.add(new VideoItemModel(5, "Tumse Milna", "uP0cj4iGQMg"));
        videoItemModelList.add(new VideoItemModel(5, "Tere Naam Humne Kiya Hai", "OMoU0Pfibc4"));
        videoItemModelList.add(new VideoItemModel(5, "Dagaria Chalo", "sGrc-VMYVl8"));


        // The sixth and largest group starts here, with 21 entries.
        videoItemModelList.add(new VideoItemModel(6, "Main Yahaan Hoon", "m6Y8xEfyXTs"));
        videoItemModelList.add(new VideoItemModel(6, "Aisa Des Hai Mera", "wDheWYmNEhQ"));
        videoItemModelList.add(new VideoItemModel(6, "Mujhse Shadi Karogi", "iCKp0SmF9T8"));
        videoItemModelList.add(new VideoItemModel(6, "Lal Dupatta", "1jjDs69WWUQ"));
        videoItemModelList.add(new VideoItemModel(6, "Rabb Kare Tujhko Bhi", "BukHiHrbFpA"));
        videoItemModelList.add(new VideoItemModel(6, "Yeh Tara Woh Tara", "9UzvpM3IwwY"));
        videoItemModelList.add(new VideoItemModel(6, "Yun Hi Chala Chal", "LuTy9KGKNbA"));
        videoItemModelList.add(new VideoItemModel(6, "Kyon Ki Itna Pyar", "vnCIjfkPooo"));
        videoItemModelList.add(new VideoItemModel(6, "Dil Ke Badle Sanam", "fvwyPGBOEgY"));
        videoItemModelList.add(new VideoItemModel(6, "Sajan Tumse Pyar", "jSkBtDg-8lg"));
        videoItemModelList.add(new VideoItemModel(6, "Khoobsurat", "PHu-B7NGrU0"));
        videoItemModelList.add(new VideoItemModel(6, "Yeh Dosti Tere Dum Se", "kjpYA78WvEs"));
        videoItemModelList.add(new VideoItemModel(6, "Do Anjaane Ajnabi", "tJuivqCGCpI"));
        videoItemModelList.add(new VideoItemModel(6, "Mujhe Haq Hai", "1J1BO6lGug4"));
        videoItemModelList.add(new VideoItemModel(6, "Milan Abhi Aadha Adhura Hai", "bv5j1CUTVGM"));
        videoItemModelList.add(new VideoItemModel(6, "Falak Tak Chal Saath Meray", "9Xq6updbDoU"));
        videoItemModelList.add(new VideoItemModel(6, "Lal Chunariya", "e0DtF8wJDR4"));
        videoItemModelList.add(new VideoItemModel(6, "Maine Hawa Ke Paron Pe", "U9DnSd2zM0g"));
        videoItemModelList.add(new VideoItemModel(6, "Mohabbat Se Zyada", "-ucZKcdzT5c"));
        videoItemModelList.add(new VideoItemModel(6, "Karte Hain Dil Se", "W_XytgCLXrs"));
        videoItemModelList.add(new VideoItemModel(6, "Cheez Badi", "qAM8wEHPccU"));

        // keep only the videos of the category passed in the intent
        for (VideoItemModel item: videoItemModelList){
            // Every one of the 113 entries is tested, not just those of one group. For example,
            // with categoryId 5 the loop skips the 72 entries of groups 1 to 4, keeps the 20
            // entries of group 5, and skips all of group 6, so row 0 is "Humko Humise Chura Lo".
            if (item.getId()==categoryId){
                newlist.add(item);
            }
        }
    }




    private void initializeAdapter(){
        // Passes the activity and the already filtered newlist to the adapter, which is why
        // initializeData must be called first.
        VideoItemAdapter adapter = new VideoItemAdapter(this,newlist);
        rv.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up button is handled here; every other id falls through to the default case.
        switch (item.getItemId()) {

            // This id belongs to the up arrow enabled in onCreate, not to a menu resource of this
            // app.
            case android.R.id.home:

                // With the default back behaviour this finishes the activity and returns to the
                // screen that started it. True marks the event as handled.
                onBackPressed();
                return true;

            default:
                // Leaves any other menu item to the superclass, whose return value is passed on
                // unchanged.
                return super.onOptionsItemSelected(item);
        }
    }
}
