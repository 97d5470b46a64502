/*
 * Backs the exit dialog's list with CrossAppsModel rows, inflating or reusing cross_app_item views
 * and binding label, icon and click to each. Icons come from a URL-keyed cache. The first bind of
 * a URL stores a null placeholder and starts a background download. When the download finishes,
 * the bitmap is stored on the main thread and notifyDataSetChanged rebinds the rows so they show
 * it.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draladex.photocollageeditor.custom.CrossAppsModel;
import com.draladex.photocollagemakernew.R;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows of the exit dialog: label and icon of each promoted app; a tap goes to the listener. */
public class CrossAppsAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(CrossAppsModel model);
    }

    private final List<CrossAppsModel> apps;
    private final OnItemClickListener listener;
    /** Downloaded icons by URL, touched on the main thread only; null while one loads or after it failed. */
    private final Map<String, Bitmap> icons = new HashMap<>();
    /**
     * Posts download results back to the main looper, which keeps every access to icons on that
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CrossAppsAdapter(List<CrossAppsModel> apps, OnItemClickListener listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public CrossAppsModel getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.cross_app_item, parent, false);
        CrossAppsModel model = getItem(position);
        ((TextView) view.findViewById(R.id.crossLabel)).setText(model.getCrossLabel());
        ImageView imageView = view.findViewById(R.id.crossImage);
        // A null bitmap clears any icon left on a recycled row until this URL's download arrives.
        imageView.setImageBitmap(icons.get(model.getCrossImage()));
        // containsKey, not get, decides here: the null placeholder marks a URL as already
        // requested, so rebinding while it loads starts no second download.
        if (!icons.containsKey(model.getCrossImage())) {
            icons.put(model.getCrossImage(), null);
            loadImage(model.getCrossImage());
        }
        // Captures this position's model, so a recycled row reports its current item.
        view.setOnClickListener(v -> listener.onItemClick(model));
        return view;
    }

    /** Downloads an icon once, off the main thread; the rows then show it. */
    private void loadImage(String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                mainHandler.post(() -> {
                    icons.put(url, bitmap);
                    notifyDataSetChanged();
                });
            } catch (Exception e) {
                // A failed download posts nothing, so the URL keeps its null entry, shows no icon
                // and is never requested again.
                e.printStackTrace();
            }
        }).start();
    }
}
