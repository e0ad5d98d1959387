/*
 * Builds the home screen list with one CharacterItem per name in a fixed list. Each item gets an
 * icon drawable and a gallery of drawable ids chosen by its name. HomeAdapter shows the items in a
 * vertical list, and a tap on a row opens that item's gallery. A banner ad loads when the screen
 * is created. An interstitial ad is requested at the same time and is shown on back press if it
 * has loaded by then.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.adapter.HomeAdapter;
import com.pridevo.ghoulwallpaper.model.CharacterItem;

public class MainActivity extends Activity {

    RecyclerView   recyclerView;
    private CharacterItem[] items;
    /**
     * Created and loaded in onCreate, and onBackPressed relies on it being non-null.
     */
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView mAdView = (AdView) findViewById(R.id.homeBottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // This order is the row order and the index HomeViewHolder uses: Kaneki is row 0, Touka 1,
        // Rize 2 and Others 3. Four names give four rows.
        String[] characterArray = new String[]{
                "Kaneki", "Touka", "Rize", "Others"
        };
        // One slot per name. The loop below fills each slot, so no entry stays null.
        CharacterItem[] itemsArray = new CharacterItem[characterArray.length];

        int characterIndex;
        for (characterIndex = 0; characterIndex < characterArray.length; ++characterIndex) {
            CharacterItem character = new CharacterItem();
            // A String switch compares with equals. A name that is not listed falls to default and
            // reuses the Kaneki icon; none of the four names above reaches it.
            switch (characterArray[characterIndex]) {
                case "Kaneki":
                    character.iconRes = R.drawable.homescreen_kaneki;
                    break;
                case "Others":
                    character.iconRes = R.drawable.homescreen_others;
                    break;
                case "Rize":
                    character.iconRes = R.drawable.homescreen_rize;
                    break;
                case "Touka":
                    character.iconRes = R.drawable.homescreen_touka;
                    break;
                default:
                    character.iconRes = R.drawable.homescreen_kaneki;
            }

            // HomeAdapter shows this name as the row title.
            character.name = characterArray[characterIndex];
            // A second switch on the same name picks the gallery. The sizes are Kaneki 49, Touka
            // 30, Rize 15 and Others 20, which are the cell counts of each grid.
            switch (characterArray[characterIndex]) {
                case "Kaneki":
                    character.imageIds = new int[]{
                            R.drawable.kaneki1, R.drawable.kaneki2, R.drawable.kaneki3, R.drawable.kaneki4, R.drawable.kaneki5,
                            R.drawable.kaneki6, R.drawable.kaneki7, R.drawable.kaneki8, R.drawable.kaneki9, R.drawable.kaneki10,
                            R.drawable.kaneki11, R.drawable.kaneki12, R.drawable.kaneki13, R.drawable.kaneki14,
                            R.drawable.kaneki15, R.drawable.kaneki16, R.drawable.kaneki17, R.drawable.kaneki18,
                            R.drawable.kaneki19, R.drawable.kaneki20, R.drawable.kaneki21, R.drawable.kaneki22,
                            R.drawable.kaneki23, R.drawable.kaneki24, R.drawable.kaneki25, R.drawable.kaneki26,
                            R.drawable.kaneki27, R.drawable.kaneki28, R.drawable.kaneki29, R.drawable.kaneki30,
                            R.drawable.kaneki31, R.drawable.kaneki32, R.drawable.kaneki33, R.drawable.kaneki34,
                            R.drawable.kaneki35, R.drawable.kaneki36, R.drawable.kaneki37, R.drawable.kaneki38,
                            R.drawable.kaneki39, R.drawable.kaneki40, R.drawable.kaneki41, R.drawable.kaneki42,
                            R.drawable.kaneki43, R.drawable.kaneki44, R.drawable.kaneki45, R.drawable.kaneki46,
                            R.drawable.kaneki47, R.drawable.kaneki48, R.drawable.kaneki49
                    };
                    break;
                case "Others":
                    // Array order is grid order and pager order, so the first ten entries
                    // alternate uta and others drawables.
                    character.imageIds = new int[]{
                            R.drawable.uta1, R.drawable.others1, R.drawable.uta2, R.drawable.others2,
                            R.drawable.uta3, R.drawable.others3, R.drawable.uta4, R.drawable.others4,
                            R.drawable.uta5, R.drawable.others5, R.drawable.others6, R.drawable.others7,
                            R.drawable.others8, R.drawable.others9, R.drawable.others10, R.drawable.others11,
                            R.drawable.others12, R.drawable.others13, R.drawable.others14, R.drawable.others15
                    };
                    break;
                case "Rize":
                    character.imageIds = new int[]{
                            R.drawable.rize1, R.drawable.rize2, R.drawable.rize3, R.drawable.rize4, R.drawable.rize5,
                            R.drawable.rize6, R.drawable.rize7, R.drawable.rize8, R.drawable.rize9, R.drawable.rize10,
                            R.drawable.rize11, R.drawable.rize12, R.drawable.rize13, R.drawable.rize14, R.drawable.rize15
                    };
                    break;
                case "Touka":
                    character.imageIds = new int[]{
                            R.drawable.touka1, R.drawable.touka2, R.drawable.touka3, R.drawable.touka4,
                            R.drawable.touka5, R.drawable.touka6, R.drawable.touka7, R.drawable.touka8,
                            R.drawable.touka9, R.drawable.touka10, R.drawable.touka11, R.drawable.touka12,
                            R.drawable.touka13, R.drawable.touka14, R.drawable.touka15, R.drawable.touka16,
                            R.drawable.touka17, R.drawable.touka18, R.drawable.touka19, R.drawable.touka20,
                            R.drawable.touka21, R.drawable.touka22, R.drawable.touka23, R.drawable.touka24,
                            R.drawable.touka25, R.drawable.touka26, R.drawable.touka27, R.drawable.touka28,
                            R.drawable.touka29, R.drawable.touka30
                    };
                    break;
                default:
                    // The default gives a one-image gallery, so imageIds is never null for a name
                    // that is not listed.
                    character.imageIds = new int[]{R.drawable.kaneki1};
            }

            itemsArray[characterIndex] = character;
        }
        this.items = itemsArray;

        // HomeAdapter keeps this array reference and reads items[k] both to bind rows and, through
        // HomeViewHolder, on taps.
        HomeAdapter adapter = new HomeAdapter(this, this.items);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(adapter);
        // The one-argument constructor gives a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);

        // Loaded once here. onBackPressed shows it only when interstitialAd.isLoaded() returns true.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and, by default Activity behaviour, finishes this screen.
        // The interstitial is then shown only if loading has completed; otherwise back leaves with
        // no ad.
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the gallery screen's menu resource. action_settings is consumed with no further
        // action.
        this.getMenuInflater().inflate(R.menu.menu_gallery_preview, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return id == R.id.action_settings ? true : super.onOptionsItemSelected(item);
    }
}
