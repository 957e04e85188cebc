/*
 * Generic RecyclerView adapter over a list of strings. onCreateViewHolder builds a square TextView
 * cell, and onBindViewHolder calls show for the cell's look and wires a tap to onPick; subclasses
 * override those two hooks. The default hooks decode the item as an asset image through load, and
 * the default onPick pushes the result into Shah's static blur ImageView through setBackground.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltalin.pictureeditor.Damme.Galifianakis;
import com.jaltalin.pictureeditor.Jet.Bena.Shah;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the editors' lists: each item shows in a square cell, and a tap hands it to onPick.
 * By default an item is an asset picture, and a tap puts it behind the square's photo.
 */
public class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.Holder> {

	protected final Context context;
	private final List<String> items;

	protected AssetAdapter(List<String> items, Context context) {
		this.items = items;
		this.context = context;
	}

	/**
	 * Flattens the asset list to paths so every subclass can share the String-based constructor.
	 */
	protected static List<String> paths(List<Galifianakis> list) {
		List<String> paths = new ArrayList<String>();
		for (Galifianakis item : list) {
			paths.add(item.getPath());
		}
		return paths;
	}

	protected static class Holder extends RecyclerView.ViewHolder {
		final TextView cell;

		Holder(TextView cell) {
			super(cell);
			this.cell = cell;
		}
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 56 dp converted to pixels and truncated, e.g. 147 at density 2.625. Width and height are
		// equal, so the cell is square.
		int size = (int) (56 * context.getResources().getDisplayMetrics().density);
		TextView cell = new TextView(context);
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
		// These margins are raw pixels, not dp.
		params.setMargins(4, 4, 4, 4);
		cell.setLayoutParams(params);
		cell.setGravity(Gravity.CENTER);
		cell.setTextColor(Color.WHITE);
		return new Holder(cell);
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		// Declared final so the click listener captures this position's item. The listener is
		// replaced on every bind, so a recycled cell never keeps an old item.
		final String item = items.get(position);
		show(holder.cell, item);
		holder.cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPick(item);
			}
		});
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	protected void show(TextView cell, String item) {
		cell.setBackground(new BitmapDrawable(context.getResources(), load(item)));
	}

	protected void onPick(String item) {
		setBackground(new BitmapDrawable(context.getResources(), load(item)), ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * Returns null, after printing the stack trace, when the asset cannot be opened or read.
	 */
	protected Bitmap load(String path) {
		try {
			InputStream is = context.getAssets().open(path);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Puts a background behind the square's photo in place of the blurred photo; the blur slider
	 * brings the blurred photo back.
	 */
	protected static void setBackground(Drawable drawable, ImageView.ScaleType scaleType) {
		Shah.imageViewBlur.setScaleType(scaleType);
		Shah.imageViewBlur.setImageDrawable(drawable);
		Shah.imageBackFlag = false;
	}
}
