/*
 * Callback for a click on a list item's view, with the item's position.
 */
package com.jallano.npcstore.carneiro.interfaces;

import android.view.View;

public interface RecycleViewOnClickListenerHackInicial {

    void onClickListener (View view, int position);

}
