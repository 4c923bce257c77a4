/*
 * Displays one image in a zoomable PhotoView, loaded by Glide from the String passed as the
 * "imagen" intent extra; the cast fails if that extra holds another type.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jallano.npcstore.carneiro.R;

public class TelaFoto extends AppCompatActivity {

    private String imagen1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_foto);
        PhotoView photoView = findViewById(R.id.photo_view);

        imagen1 = (String) getIntent().getSerializableExtra("imagen");


        Glide.with(this).load(imagen1).into(photoView);

    }


}
