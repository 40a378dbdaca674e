/*
 * Builds an alphabetized list of countries from the JVM's available locales and shows it in a
 * RecyclerView, with search, scrolling and item clicks handled by helper objects that receive the
 * activity itself. initData runs loadCountries first, because the adapter is later built directly
 * on allCountries; after that it wires the search field, status bar styling, adapter and
 * listeners. loadCountries marks the first country of each initial letter as a header tab and
 * copies the result into countries. The companion accessors let code outside the class read
 * search, countries and contactAdapter. They throw if called before initData has assigned those
 * lateinit fields.
 */
package com.obnotro.seeme.mvvm.activity

import android.os.Bundle
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obnotro.seeme.model.CountryBean
import com.obnotro.seeme.model.CountryCompare
import com.obnotro.seemeandroid.R

import java.util.Collections
import java.util.Locale

import unnamed.BaseActivity
import unnamed.ContactAdapter
import unnamed.ContactClickListener
import unnamed.ContactObserver
import unnamed.ContactObserverImpl
import unnamed.ContactScrollListener
import unnamed.CountrySearchWatcher
import unnamed.Logger3
import unnamed.PlaceholderConverter
import com.gyf.immersionbar.ImmersionBar
import unnamed.ValueHolder4

/**
 * 国家选择界面
 */

class ChooseCountryActivity : BaseActivity(){
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var recycler: RecyclerView

    lateinit var search: EditText

    private var fastScrollEnabled = true

    lateinit var contactScrollerAdapter: PlaceholderConverter
    private val allCountries = mutableListOf<CountryBean>()
    /**
     * After loadCountries this holds the same bean objects as allCountries, so tab flags set
     * through one list are seen through the other.
     */
    private val countries = mutableListOf<CountryBean>()

    private val contactObserver:ContactObserver = ContactObserverImpl(this)

    /**
     * Many locales share one country (for example en_US and es_US), so this set keeps each country
     * code only once.
     */
    private val countryCodes = HashSet<String>()

    private lateinit var contactAdapter: ContactAdapter

    override fun getLayoutId() = R.layout.activity_choose_country

    companion object {
        @JvmStatic
        fun getSearch(activity: ChooseCountryActivity): EditText = activity.search

        @JvmStatic
        fun getCountries(activity: ChooseCountryActivity): List<CountryBean> = activity.countries

        @JvmStatic
        fun getContactAdapter(activity: ChooseCountryActivity): ContactAdapter = activity.contactAdapter
    }



    override fun initData(savedInstanceState: Bundle?) {
        loadCountries()
        setupSearch(allCountries)
        // The !! throws if the layout has no view with this id.
        recycler = findViewById<RecyclerView>(R.id.recycler)!!
        setTitle(getString(R.string.activity_choose_country_title))
        showArrowBackIcon(R.color.white)
        val statusBarConfig = ImmersionBar.with(this)
        statusBarConfig.statusBarDarkFont(false)
        statusBarConfig.fullScreen(false)
        statusBarConfig.statusBarColor(R.color.title_bg)
        statusBarConfig.init()

        // The adapter receives allCountries itself, not a copy, so later changes to that list only
        // show up after the adapter is notified.
        contactAdapter = ContactAdapter(this, allCountries, null)
        mLayoutManager = LinearLayoutManager(this)

        recycler.layoutManager = mLayoutManager
        recycler.adapter = contactAdapter
        recycler.addOnScrollListener(ContactScrollListener(this))
        setupAdapterListener(savedInstanceState)
    }

    private fun setupAdapterListener(savedInstanceState: Bundle?) {

        contactAdapter.setOnItemClickListener(ContactClickListener(this))

    }

    /**
     * 获取所有国家
     * */
    fun loadCountries() {
        // Clearing first lets a repeated call rebuild the lists instead of appending duplicates.
        countryCodes.clear()
        allCountries.clear()
        countries.clear()
        // The result includes language-only locales such as "en", whose country is an empty
        // string.
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale == null) {
                continue
            }

            val country = locale.country
            val name = locale.getDisplayCountry(Locale.ENGLISH)
            // the code is recorded even when the display name is empty
            val isNewCode = countryCodes.add(country)
            // For example, "en" is skipped because its display name is empty, and a second locale
            // for "US" is skipped because its code is not new.
            if ("" != name && isNewCode) {
                if (country != "") {
                    val countryBean = CountryBean()
                    countryBean.countryName = name
                    countryBean.countryCode = country

                    // Takes the uppercased first character of the English name, for example
                    // "Germany" gives "G"; substring(0, 1) cannot fail because empty names were
                    // filtered out above.
                    countryBean.sortChar = (countryBean.countryName.substring(0, 1)).uppercase(Locale.getDefault())

                    allCountries.add(countryBean)
                }
            }
        }
        //排序
        Collections.sort(allCountries, CountryCompare())


        //遍历所有字母，进行头部设置
        val letter = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#")
        // For each letter only the first matching country in sorted order gets the header, because
        // of the break. If the sorted list has Albania before Algeria, only Albania is tagged "A".
        for (i in letter.indices) {
            for (j in allCountries.indices) {
                if (allCountries[j].sortChar == letter[i]) {
                    Logger3.log("===========", "i======$j")
                    allCountries[j].setTab(true)
                    allCountries[j].setTab(letter[i])
                    break
                }
            }
        }

        countries.addAll(allCountries)
        Logger3.log("======","size${allCountries.size}"+"copy==seize${countries.size}")
    }

    /**
     * 外围的搜索国家
     * */
    fun setupSearch(list: List<CountryBean>){
        search = findViewById<EditText>(R.id.search)!!
        // These holders start as null text and an empty list and are shared with the watcher
        // across text changes.
        val searchLen = ValueHolder4<CharSequence>()
        searchLen.value = null
        val searchList = ValueHolder4<ArrayList<CountryBean>>()
        searchList.value = arrayListOf()
        val watcher = CountrySearchWatcher(this, searchLen, searchList)
        search.addTextChangedListener(watcher)
    }
}
