/*
 * Feeds a grid of menu cells from two parallel arrays, pairing the image resource and the text at
 * the same position. The item count follows the text array alone, so the image array must be at
 * least as long. getView reuses a recycled cell view when one is passed in and fills its image and
 * text views through SuperViewHolder.get.
 */
package net.lanroto.app.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.SuperViewHolder;

import net.lanroto.app.store.R;

public class GridMenuAdapter extends BaseAdapter {

  public Context context;
  public int[] gridImg;
  public String[] gridText;

  public GridMenuAdapter(Context context, int[] gridImg, String[] gridText) {

    this.context = context;
    this.gridImg = gridImg;
    this.gridText = gridText;

  }

  @Override
  public int getCount() {

    // A null text array yields an empty grid instead of an exception.
    return gridText == null ? 0 : gridText.length;
  }

  @Override
  public Object getItem(int pos) {
    return pos;
  }

  @Override
  public long getItemId(int pos) {
    return pos;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    if (convertView == null) {
      // attachToRoot is false because the grid adds the returned view itself.
      convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_menu, parent, false);
    }

    int imgId = gridImg[position];

    // -1 means no icon for this item
    if (imgId != -1) {
      ((ImageView) SuperViewHolder.get(convertView, R.id.grid_img)).setImageResource(imgId);
    } else {
      ((ImageView) SuperViewHolder.get(convertView, R.id.grid_img)).setImageDrawable(null);
    }

    ((TextView) SuperViewHolder.get(convertView, R.id.grid_text)).setText(gridText[position]);

    return convertView;
  }

}
