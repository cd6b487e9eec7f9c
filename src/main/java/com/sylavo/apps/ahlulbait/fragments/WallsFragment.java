/*
 * Shows wallpapers from the local database in a staggered grid, one page at a time. After each
 * page except the last it adds a native ad item and two placeholder items. onCreateView must run
 * first, because the other methods use the lists, helper and views it creates. setFilter resets
 * paging and loads page 1, and fetchPage hands each page to appendPage, which keeps walls,
 * adPositions and the adapter in step. The scroll and click listeners receive this fragment.
 */
package com.sylavo.apps.ahlulbait.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.WallAdapter;

import adload.AdListenerWrapper;
import adload.AdLoader;
import adload.AdLoaderService;
import adload.NativeAdListenerWrapper;
import adload.Request;
import adload.RequestBuilder;
import adload.RequestParcel;

import ads.AdLog;
import ads.NativeAd;
import ads.NativeAdOptions;

import callbacks.EmptyAdListener;
import callbacks.FetchPageRunnable;
import callbacks.NativeAdLoadedListener;
import callbacks.WallClickListener;
import callbacks.WallScrollListener;

import com.sylavo.apps.ahlulbait.R;

import app.media.DatabaseHelper;

import java.util.ArrayList;

import models.WallItem;


public class WallsFragment extends Fragment
{
    public View rootView;
    public WallAdapter wallAdapter;
    public ArrayList<WallItem> walls;
    /**
     * Holds the index in walls of each ad slot, one per appended page that is not the last; its
     * size chooses which held ad fills the next slot.
     */
    public ArrayList<Integer> adPositions;
    /**
     * appendPage reads this to fill ad slots, and setFilter only requests ads while it is empty.
     */
    public ArrayList<NativeAd> nativeAds;
    public DatabaseHelper dbHelper;
    public LinearLayout errorLayout;

    public boolean isLoaded = false;
    /**
     * Holds the page count for the current category and filter; the page equal to it gets no ad or
     * placeholder items.
     */
    public int totalPages = 0;
    public int currentPage = 0;
    public int filterType = 0;
    public static final int INITIAL_PAGE = 0;
    public String category;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_reycler, container, false);
        Log.d("tagtag","init");
        dbHelper = new DatabaseHelper(getContext());

        walls = new ArrayList<>();
        adPositions = new ArrayList<>();
        nativeAds = new ArrayList<>();

        errorLayout = rootView.findViewById(R.id.errorLayout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        wallAdapter = new WallAdapter(getContext(), walls);
        recyclerView.setAdapter(wallAdapter);

        recyclerView.addOnScrollListener(new WallScrollListener(this, layoutManager));
        wallAdapter.clickListener = new WallClickListener(this);

        return rootView;
    }

    /**
     * Page 1 is read and appended at once. Any other page goes to a FetchPageRunnable posted on
     * the main looper after a 1000 ms delay.
     */
    public final void fetchPage(int page) {
        Log.d("tagtag", "fetch page: "+ page +"type"+ filterType);
        if (page == 1)
            appendPage(page, dbHelper.getWallsPage(page, filterType, category));
        else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new FetchPageRunnable(this, page), 1000);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void reload() {
        Log.d("tagtag", "focus, "+ String.valueOf(walls.size())+" "+ filterType);
        totalPages = dbHelper.getPageCount(category, filterType);
        if (filterType == 2) {
            int wallSize = walls.size();
            adPositions.clear();
            walls.clear();
            if (wallSize > 0)
                wallAdapter.notifyDataSetChanged();

            fetchPage(INITIAL_PAGE + 1);
        }
        else
            wallAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setFilter(String category, int filter) {
        Log.d("tagtag", "set"+filter);
        filterType = filter;
        this.category = category;
        // Paging and the list are reset before the new page count is read, so appendPage starts
        // from an empty list.
        currentPage = INITIAL_PAGE;
        totalPages = 0;
        walls.clear();
        wallAdapter.filterType = filter;
        wallAdapter.notifyDataSetChanged();
        totalPages = dbHelper.getPageCount(category, filter);

        errorLayout.setVisibility(View.GONE);
        ImageView errorImage = errorLayout.findViewById(R.id.errorImage);
        TextView errorTitle = errorLayout.findViewById(R.id.errorTitle);

        // Types 2 and 4 use the no_fav image and string; every other type uses no_res.
        if (filterType == 2 || filterType == 4) {
            errorImage.setImageResource(R.drawable.no_fav);
            errorTitle.setText(R.string.no_fav);
        }
        else {
            errorImage.setImageResource(R.drawable.no_res);
            errorTitle.setText(R.string.no_res);
        }

        // fetch first page
        fetchPage(INITIAL_PAGE + 1);

        // Ads are requested only when the filter yields more than one page and none are held yet.
        // Each listener and option call has its own try, so a RemoteException is logged and the
        // later steps still run.
        if (totalPages > 1 && nativeAds.isEmpty()) {
            // load AdMob ad.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(requireContext(),
                    getString(R.string.native_ad_id));
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
            try {
                adLoaderBuilder.service.setNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }

            EmptyAdListener adListener = new EmptyAdListener();
            try {
                adLoaderBuilder.service.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }

            try {
                adLoaderBuilder.service.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }

            AdLoader adLoader = adLoaderBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            Request adRequest = new Request(requestBuilder);
            try {
                AdLoaderService adLoaderService = adLoader.service;
                Context adContext = adLoader.context;
                adLoaderService.loadAds(RequestParcel.from(adContext, adRequest), 2);
            } catch (RemoteException e) {
                AdLog.error("Failed to load ads.", e);
            }
        }
    }

    public final void appendPage(int page, ArrayList<WallItem> newWalls) {

        // For pages after the first, the last item is removed twice, each with its own removal
        // notice; the size check keeps an empty list from being indexed.
        if (page != 1) {
            // drop the two placeholder items appended after the previous page
            if (walls.size() >= 1) {
                walls.remove(walls.size() - 1);
                wallAdapter.observable.notifyItemRangeRemoved(walls.size(), 1);
            }

            if (walls.size() >= 1) {
                walls.remove(walls.size() - 1);
                wallAdapter.observable.notifyItemRangeRemoved(walls.size(), 1);
            }
        }

        int startIndex = walls.size();
        walls.addAll(newWalls);

        // Example: with totalPages 3 and 10 items on page 1, the list becomes items 0–9, the ad
        // slot at 10 (adPositions [10]) and placeholders at 11 and 12. Page 2 then removes 12 and
        // 11 and inserts from index 11. The final page and an empty list get neither.
        if (page >= 1 && page != totalPages && !walls.isEmpty()) {
            // load Ad
            adPositions.add(walls.size());

            if (nativeAds.isEmpty()) {
                walls.add(new WallItem(null));
            }
            else {
                // Held ads are reused in turn: with two ads, the third slot (index 2) takes ad 2 %
                // 2, the first one.
                int nativeAdPosition = adPositions.size() - 1;
                walls.add(new WallItem(nativeAds.get(nativeAdPosition % nativeAds.size())));
            }

            // load Start loading
            walls.add(new WallItem());
            walls.add(new WallItem());
        }

        // One insert notice covers the new items and any ad and placeholder items, from startIndex
        // to the new end.
        wallAdapter.observable.notifyItemRangeInserted(startIndex, walls.size() - startIndex);

        currentPage = page;
        isLoaded = true;
        // The error layout shows only when the list is still empty after appending, for example
        // when page 1 of a filter returns nothing.
        if (walls.isEmpty()) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }
}
