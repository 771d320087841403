/*
 * Displays a quiz result breakdown from a JSON string passed in the intent under "RESULT_OBJECT".
 * onCreate applies the saved theme before inflating the layout, sets up the toolbar with a custom
 * title and an up button, and loads a banner ad. It then decodes the JSON into an AnswerTracker
 * and lists its records, one row per QuestionAnswerRecord, through QuizResultAdapter. Both the up
 * button and back close the screen.
 */
package soltelin.knecgeo.activities

import app.study.QuizResultAdapter
import soltelin.knecgeo.R
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.gson.GsonBuilder
import models.AnswerTracker
import models.QuestionAnswerRecord
import prefs.UserPrefs

class ResultsAnalysisActivity : AppCompatActivity() {

    companion object{
        const val INITIAL_SCORE = 0
    }

    lateinit var settings: UserPrefs
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes this screen rather than navigating to a parent; super is still called
            // afterwards.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = UserPrefs(this)
        // Must run before setContentView so the inflated views take the theme; any stored value
        // other than the light theme string selects DarkTheme.
        val theme = if (settings.getTheme() == getString(R.string.theme_light)) R.style.AppTheme else R.style.DarkTheme
        setTheme(theme)
        setContentView(R.layout.activity_recyclerview)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        delegate.setSupportActionBar(toolbar)
        val toolbar_layout_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbar_layout_title.text = "Quiz Results"
        toolbar_layout_title.setTextColor(ContextCompat.getColor(this, R.color.white))
        // setDisplayOptions replaces all flags, so the up and home flags are set again after it.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_home_up)


        // The completion callback is empty and the ad request is made right away without waiting
        // for it.
        MobileAds.initialize(this) { }
        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(
                AdRequest.Builder().build())



        val extras = intent.extras
        // The activity needs these extras; if the intent carries none, the !! throws before
        // anything is listed.
        val json = extras!!.getString("RESULT_OBJECT")


        // The JSON is decoded back into an AnswerTracker, and its records list is shown one row
        // per QuestionAnswerRecord.
        val obj = GsonBuilder().create().fromJson(json, AnswerTracker::class.java) as AnswerTracker

        val bridgingToRecyclerView: List<QuestionAnswerRecord> = obj.records

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview_main)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = QuizResultAdapter(recyclerView.context, bridgingToRecyclerView)

    }
}
