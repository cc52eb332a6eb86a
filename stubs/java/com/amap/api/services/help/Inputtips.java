// Stand-in for the AMap search SDK (com.amap.api.services): search needs the vendor's servers, so it is not used here.
// Here it answers from the stand-ins' place list (stubs/places.json), on the main thread, with
// code 1000: a tip for each place whose name, street address or area contains the keyword, in
// the query's city when it names one (no tips for an empty keyword). It is not the library.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PlaceList.Place;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        main.post(() -> {
            if (listener == null) return;
            List<Tip> tips = new ArrayList<>();
            String keyword = query.keyword == null ? "" : query.keyword.trim();
            String city = query.city == null ? "" : query.city.trim();
            if (!keyword.isEmpty()) {
                for (Place p : PlaceList.matching(keyword)) {
                    if (!city.isEmpty() && !city.equals(p.city) && !city.equals(p.province) && !city.equals(p.adcode)) continue;
                    tips.add(new Tip(p.name, p.address, p.area(), p.point()));
                }
            }
            listener.onGetInputtips(tips, 1000);
        });
    }
}
