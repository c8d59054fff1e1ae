/*
 * Shows every model of info as a row with its thumbnail and title, and a tap starts MMP with that
 * model's file name in the FILENAME extra. The adapter asks info for count, title and image by row
 * position, so the list keeps info's order and each item id is just the position.
 */
package elnotra.origamipaperfoldfun;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/** The launcher: lists the models of info, and a tap opens the model's steps in MMP. */
public class ModelList extends ListActivity {
	private final info mInfo = new info();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listv);
		setListAdapter(new BaseAdapter() {
			public int getCount() {
				return mInfo.getLength();
			}

			public Object getItem(int position) {
				return mInfo.getTitle(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled row is reused and only a missing one is inflated; both kinds get
				// their icon and text set again below.
				if (convertView == null)
					convertView = getLayoutInflater().inflate(R.layout.item_dir, parent, false);
				((ImageView) convertView.findViewById(R.id.ImageViewIcon)).setImageResource(mInfo.getImageResid(position));
				((TextView) convertView.findViewById(R.id.textSpace)).setText(mInfo.getTitle(position));
				return convertView;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, MMP.class);
		intent.putExtra("FILENAME", mInfo.getFilesName(position));
		startActivity(intent);
	}
}
