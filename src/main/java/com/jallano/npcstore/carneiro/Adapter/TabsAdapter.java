/*
 * Feeds a tab pager from two lists kept index for index: adicionar appends a fragment and its
 * title together, so page n shows fragmentos[n] under titulos[n], and the page count is the
 * fragment count.
 */
package com.jallano.npcstore.carneiro.Adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the tab screens; each page is a fragment and its tab shows the title given to adicionar.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentos = new ArrayList<>();
    private List<String> titulos = new ArrayList<>();

    public TabsAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen is resumed; the pager holds the other pages
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void adicionar(Fragment fragmento, String titulo) {
        fragmentos.add(fragmento);
        titulos.add(titulo);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentos.get(position);
    }

    @Override
    public int getCount() {
        return fragmentos.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titulos.get(position);
    }
}
