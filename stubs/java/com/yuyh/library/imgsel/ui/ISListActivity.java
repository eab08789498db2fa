// Stand-in for the image selector's picker: lists the device's images from MediaStore and returns the chosen paths as the "result" extra.
package com.yuyh.library.imgsel.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ImageSelector;
import com.yuyh.library.imgsel.R;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ISListActivity extends Activity {

    private static final int REQUEST_READ_IMAGES = 1;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private final ImageAdapter adapter = new ImageAdapter();
    private ISListConfig config;
    private View confirm;
    private TextView selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(ImageSelector.EXTRA_CONFIG);
        setContentView(R.layout.activity_img_sel);
        getLayoutInflater().inflate(R.layout.fragment_img_sel, (FrameLayout) findViewById(R.id.fmImageList), true);
        // The stand-in offers no full-screen preview.
        findViewById(R.id.viewPager).setVisibility(View.GONE);
        RecyclerView list = findViewById(R.id.rvImageList);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        confirm = findViewById(R.id.btnConfirm);
        confirm.setOnClickListener(v -> finishWith(selected));
        confirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        selection = findViewById(R.id.selection_tv);
        if (config.rememberSelected) {
            selected.addAll(Constant.imageList);
        }
        showSelection();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Refused, the grid stays empty and only going back is left.
        if (requestCode == REQUEST_READ_IMAGES && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /**
     * Every image goes into one grid, newest first, with no folder chooser, unlike the image
     * selector, which lets the user narrow the grid to a single folder.
     */
    private void loadImages() {
        images.clear();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(String path) {
        if (!config.multiSelect) {
            finishWith(Collections.singletonList(path));
            return;
        }
        if (!selected.remove(path)) {
            if (selected.size() >= config.maxNum) {
                Toast.makeText(this, "最多只能选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        showSelection();
    }

    private void showSelection() {
        selection.setText("已选 " + selected.size() + "/" + config.maxNum);
        confirm.setEnabled(!selected.isEmpty());
    }

    private void finishWith(List<String> paths) {
        ArrayList<String> result = new ArrayList<>(paths);
        if (config.rememberSelected) {
            Constant.setImageList(result);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        finish();
    }

    private final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_img_sel, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = images.get(position);
            Glide.with(ISListActivity.this).load(new File(path)).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.ivImage));
            // The check shows the image's place in the selection.
            TextView check = holder.itemView.findViewById(R.id.ivPhotoCheaked);
            int order = selected.indexOf(path);
            check.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            check.setSelected(order >= 0);
            check.setText(order >= 0 ? String.valueOf(order + 1) : "");
            holder.itemView.setOnClickListener(v -> toggle(path));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
