/*
 * Shows a Baidu map centred on a coordinate passed in the fragment arguments and pins a marker to
 * the screen centre. It reverse-geocodes that centre and lists the address plus nearby POIs in a
 * recycler view. Control runs from initView, which builds the map and registers listeners, to the
 * map-loaded callback, which places the marker and starts the geocode. The result comes back
 * through onGetReverseGeoCodeResult and fills the list. Tapping a row pans the map and opens an
 * external navigation app; a manual pan re-geocodes the new centre, and a shared flag tells the
 * two kinds of pan apart.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.interfaces.OnMapIndex
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentMapNavigationBinding
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.PoiItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.SearchViewModel
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class MapNavigationFragment : BaseVBFragment<SearchViewModel, FragmentMapNavigationBinding>() ,OnGetGeoCoderResultListener,OnMapIndex,
    BaiduMap.OnMapStatusChangeListener {
    private var mGeoCoder: GeoCoder? = null
    /**
     * Set by callBack just before it moves the map, so the next onMapStatusChangeFinish only
     * records the centre and skips a second reverse geocode; cleared there.
     */
    private var mStatusChangeByItemClick = false
    private var searchKey=""
    private lateinit var loadSir: LoadService<Any>
    /**
     * Read in initView as "longitude,latitude"; an empty value stops initView before the centre,
     * status listener and marker are set up.
     */
    var location:String=""
    private lateinit var mapView: MapView
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Assigned only when location is non-empty; createCenterMarker and onMapStatusChangeFinish
     * read it.
     */
    private lateinit var mCenter: LatLng
    private var type= 1
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    private val mPoiItemAdapter: PoiItemAdapter by lazy { PoiItemAdapter() }
    companion object {
        /**
         * Packs type and searchKey into the arguments that initView reads back.
         */
        fun newInstance(type: Int,searchKey:String): MapNavigationFragment {
            val args = Bundle().apply {
                putInt("type", type)
                putString("searchKey", searchKey)
            }

            val fragment = MapNavigationFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback shows loading again and rebuilds the marker, which also restarts
        // reverse geocoding.
        loadSir = loadServiceInit(binding.layoutProgramme) {
            showLoading(loadSir)
            createCenterMarker()
        }
        binding.imgBack.setOnClickListener { nav().navigateUp() }

        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), mPoiItemAdapter).apply {
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
        }.initFooter {
            // Runs later on load-more, so it sees the searchKey and type values that are read from
            // the arguments below.
            requestSearchViewModel.getSearchResultData(searchKey, type, false)
        }
        // The adapter reports row taps back through callBack from OnMapIndex.
        mPoiItemAdapter.onClickViewClickListener(this)

        location= arguments?.getString("location") ?: ""
        searchKey = arguments?.getString("searchKey") ?: searchKey
        // getInt with a default keeps 1 when the "type" key is absent.
        type = arguments?.getInt("type", type) ?: type

        // A MapView left from an earlier view creation is destroyed before a new one replaces it
        // in layMap.
        if (this::mapView.isInitialized) {
            mapView.onDestroy()
        }
        mapView = MapView(context)
        binding.layMap.removeAllViews()
        binding.layMap.addView(mapView)
        mBaiduMap = mapView.map

        if (TextUtils.isEmpty(location)) {
            return
        }

        // location is "longitude,latitude"
        val strings=location.split(",")
        // LatLng takes latitude first, so "114.65,33.62" becomes LatLng(33.62, 114.65). A string
        // without a comma throws IndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        mCenter = LatLng(strings[1].toDouble(), strings[0].toDouble())
        val statusUpdate = MapStatusUpdateFactory.newLatLngZoom(mCenter, 16f)
        mBaiduMap.setMapStatus(statusUpdate)
        /*
                 * 添加状态变化监听
                 */
        mBaiduMap.setOnMapStatusChangeListener(this)

        // Placing the marker needs the map projection, so it waits until the map has loaded.
        mBaiduMap.setOnMapLoadedCallback { createCenterMarker() }

    }

    private fun createCenterMarker() {
        showLoading(loadSir)
        // If there is no projection yet, it returns with loading still showing.
        val projection = mBaiduMap.projection ?: return
        // The marker is fixed at the centre's screen pixel, so it stays put while the map pans
        // beneath it and always marks the current centre.
        val point = projection.toScreenLocation(mCenter)
        val bitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_binding_point) ?: return
        val option = MarkerOptions()
            .position(mCenter)
            .icon(bitmapDescriptor)
            .flat(false)
            .fixedScreenPosition(point)
        mBaiduMap.addOverlay(option)
        bitmapDescriptor.recycle()
        reverseRequest(mCenter)
    }

    private fun reverseRequest(center: LatLng?) {
        if (center == null) {
            return
        }
        // Asks for POIs within 1000 metres of the point.
        val option = ReverseGeoCodeOption().location(center).newVersion(1).radius(1000)
        // One GeoCoder is created lazily, reused for every request and destroyed in onDestroy.
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance()
        }
        mGeoCoder?.setOnGetGeoCodeResultListener(this)
        mGeoCoder?.reverseGeoCode(option)

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mGeoCoder?.destroy()
        mapView.onDestroy()
    }

    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
        if (reverseGeoCodeResult == null) {
            return
        }
        // Switches to the main thread before touching the load state and the adapter.
        GlobalScope.launch(Dispatchers.Main) {
            loadSir.showSuccess()
            updateUI(reverseGeoCodeResult)
        }

    }

    private fun updateUI(reverseGeoCodeResult: ReverseGeoCodeResult) {
        // With no POI list, it falls back to an empty list. Either way the geocoded address is
        // inserted at index 0, so the first row is always the centre itself.
        val data = reverseGeoCodeResult.poiList ?: ArrayList<PoiInfo>(2)
        val poi = PoiInfo()
        poi.address = reverseGeoCodeResult.address
        poi.location = reverseGeoCodeResult.location
        data.add(0, poi)
        mPoiItemAdapter.setList(data)

    }

    override fun callBack(
        position: Int,
        poiInfo: PoiInfo  //地址
    ) {
        // Rows without a location are ignored.
        val latLng = poiInfo.location ?: return
        mStatusChangeByItemClick = true
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng)
        mBaiduMap.setMapStatus(mapStatusUpdate)
        val target = poiInfo.location
        //跳转高德地图
        startGaoDeMap(target)
    }

    /**
     * 跳转高德地图
     */
    private fun startGaoDeMap(target: LatLng) {
        // The tapped point's latitude and longitude go into the lat and lon query values.
        val uri = Uri.parse(
            "androidamap://navi?" + "sourceApplication=amap" + "&lat=" + target.latitude + "&lon=" + target.longitude + "&dev=1" + "&style=0"
        )
        val intent = Intent("android.intent.action.VIEW", uri)
        // The intent is bound to one package. If that app is absent, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        intent.setPackage("com.autonavi.minimap")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("没有安装高德地图客户端")
        }
    }

    /**
     * Returns true when a directory named after the given package exists under /data/data.
     */
    private fun isInstallByRead(s: String): Boolean {
        return File("/data/data/$s").exists()
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
    }


    override fun onMapStatusChange(status: MapStatus?) {
    }

    /**
     * After a pan caused by a row tap, only mCenter is updated. After a manual pan, a changed
     * centre triggers a fresh reverse geocode and list refresh.
     */
    override fun onMapStatusChangeFinish(status: MapStatus) {
        val target = status.target
        if (mStatusChangeByItemClick) {
            if (!isLatLngEqual(mCenter, target)) {
                mCenter = target//只为标记位置
            }
            mStatusChangeByItemClick = false
            return
        }
        if (!isLatLngEqual(mCenter, target)) {
            mCenter = target
            reverseRequest(mCenter)
        }

    }

    private fun isLatLngEqual(latlng0: LatLng, latlng1: LatLng): Boolean {
        // Uses exact double equality, so any shift in the centre, however small, counts as a
        // change.
        return latlng0.latitude == latlng1.latitude && latlng0.longitude == latlng1.longitude
    }
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {

    }
}
