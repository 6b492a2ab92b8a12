// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.AddressPicker: province / city / county wheels
// filled from a JSON file in assets when the dialog is shown.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends LinkagePicker {
    private String assetPath;
    private int addressMode;
    private AddressJsonParser parser;
    private boolean loaded;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    /** addressMode: 0 province-city-county, 1 province-city, 2 city-county. */
    public void setAddressMode(String assetPath, int addressMode, AddressJsonParser parser) {
        this.assetPath = assetPath;
        this.addressMode = addressMode;
        this.parser = parser;
        loaded = false;
    }

    @Override
    public void show() {
        if (!loaded && assetPath != null) {
            loaded = true;
            setData(new AddressProvider(loadProvinces(), addressMode));
        }
        super.show();
    }

    private List<ProvinceEntity> loadProvinces() {
        try (InputStream in = activity.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return parser.parseData(out.toString("UTF-8"));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked(getFirstWheelView().getCurrentItem(),
                    getSecondWheelView().getCurrentItem(),
                    addressMode == 1 ? null : getThirdWheelView().getCurrentItem());
        }
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    private static final class AddressProvider implements LinkageProvider {
        private final List<ProvinceEntity> provinces;
        private final int mode;

        AddressProvider(List<ProvinceEntity> provinces, int mode) {
            this.provinces = provinces;
            this.mode = mode;
        }

        @Override
        public boolean firstLevelVisible() {
            return mode != 2;
        }

        @Override
        public boolean thirdLevelVisible() {
            return mode != 1;
        }

        @Override
        public List<?> provideFirstData() {
            return provinces;
        }

        @Override
        public List<?> linkageSecondData(int firstIndex) {
            return firstIndex >= 0 && firstIndex < provinces.size() ? provinces.get(firstIndex).getCityList()
                    : new ArrayList<CityEntity>();
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            List<?> cities = linkageSecondData(firstIndex);
            return secondIndex >= 0 && secondIndex < cities.size()
                    ? ((CityEntity) cities.get(secondIndex)).getCountyList() : new ArrayList<CountyEntity>();
        }
    }
}
