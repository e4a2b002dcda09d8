/*
 * Shows the bank branches, ATMs and cashless points passed in the intent both as AR pins over the
 * camera view and as markers on a map, limited to those within 2000 metres of the user. Each
 * resume checks permissions, then sets up the AR session and a LocationScene, then starts
 * LoadLocationTask, which polls the scene off the main thread until a device position exists.
 * setUserLocation stores that position, asks for the map, and calls filterNearbyLocations. That
 * method builds one ViewRenderable per nearby place, and each place's callback creates and
 * attaches its node. A per-frame scene listener passes frames to the LocationScene once the
 * markersUpdating flag is set, and a five-minute timer fetches the location again.
 */
package com.ellevio.mobilebankansar.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication
import com.ellevio.mobilebankansar.model.AtmBean
import com.ellevio.mobilebankansar.model.BranchBean
import com.ellevio.mobilebankansar.model.MapLocationsBean
import com.ellevio.mobilebankansar.utils.AppUtils
import com.ellevio.mobilebankansar.widget.AnsarTextView
import com.ellevio.mobilebankansar.widget.CircularProgress
import com.mehreqtesad.R
import uk.co.appoly.arcorelocation.LocationMarker
import uk.co.appoly.arcorelocation.LocationScene
import uk.co.appoly.arcorelocation.rendering.LocationNode
import uk.co.appoly.arcorelocation.rendering.LocationNodeRender
import uk.co.appoly.arcorelocation.utils.ARLocationPermissionHelper
import uk.co.appoly.arcorelocation.utils.ARUtils
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

/**
 * Implements OnMapReadyCallback so initMap can pass the activity itself to getMapAsync and receive
 * the map in onMapReady.
 */
class AugmentedRealityLocationActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Created once in setupArSession and kept across pause and resume; fetchUserLocation,
     * filterNearbyLocations and the scene listener dereference it with !!, so it must exist before
     * any of them runs.
     */
    private var locationScene: LocationScene? = null
    /**
     * Read once from the "locations" extra in onCreate; when it is null, no AR pins are built.
     */
    private var locations: MapLocationsBean? = null
    /**
     * Stays null until the first fix. Its null-ness tells setUserLocation whether this is the
     * first fix and tells setupArSession whether to fetch, and distanceToUser requires it to be
     * set.
     */
    private var userLocation: Location? = null
    //ar
    private var sessionUnavailable = false
    /**
     * Bound to the main looper so the renderable callbacks can post view and scene changes back to
     * the UI thread.
     */
    private val mainHandler: Handler
    /**
     * Resumes the location scene before the scene view; setupArSession runs it directly so a
     * CameraNotAvailableException reaches its catch block.
     */
    private val resumeSessionRunnable = Runnable {
        locationScene?.resume()
        findViewById<ArSceneView>(R.id.arSceneView).resume()
    }
    private val timeoutHandler: Handler = Handler()
    /**
     * Fetches the location again; setUserLocation and setupArSession schedule it 300000 ms (5 × 60
     * × 1000) ahead.
     */
    private val timeoutRunnable = Runnable { fetchUserLocation() }
    /**
     * Gate for per-frame processing: filterNearbyLocations clears it while the markers are
     * rebuilt, and the node callbacks set it again.
     */
    private var markersUpdating = false
    /**
     * Keeps registerSceneUpdate from adding a second frame listener when the markers are rebuilt.
     */
    private var sceneUpdateRegistered = false
    //map
    private var googleMap: GoogleMap? = null

    init {
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arshow_branches)
        // Map and AR setup wait for onResume, because they first need the permission check.
        locations = intent.getParcelableExtra("locations")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AR scene view's resources when the activity is destroyed.
        if (findViewById<ArSceneView>(R.id.arSceneView) != null)
            findViewById<ArSceneView>(R.id.arSceneView).destroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending re-fetch so it cannot fire while paused; setupArSession schedules it
        // again on resume once a location is known.
        timeoutHandler.removeCallbacks(timeoutRunnable)
        // Pauses only when a session exists, that is, when setupArSession got far enough to attach
        // one.
        if (findViewById<ArSceneView>(R.id.arSceneView).session != null) {
            locationScene?.pause()
            if (findViewById<ArSceneView>(R.id.arSceneView) != null) {
                findViewById<ArSceneView>(R.id.arSceneView).pause()
            }
        }
    }

    /**
     * Ignores requestCode and results and asks the helper again. If permissions are still missing
     * and no rationale should be shown, it opens the app settings; otherwise it requests them
     * again. In both cases the activity then finishes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, results: IntArray) {
        if (!ARLocationPermissionHelper.hasPermissions(this, ARLocationPermissionHelper.permissions())) {
            if (!ARLocationPermissionHelper.shouldShowRequestPermissionRationale(this, ARLocationPermissionHelper.permissions())) {
                ARLocationPermissionHelper.launchPermissionSettings(this)
            } else {
                checkPermissions()
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission check runs on every resume, and only a granted check goes on to
        // setupArSession.
        checkPermissions()
    }

    /**
     * Locations within 2000 meters of the user.
     */
    private val branchBeansInRange: MutableSet<BranchBean> = LinkedHashSet()
    /**
     * LinkedHashSet keeps insertion order, which the node callbacks rely on when they compare
     * indexOf(bean) with size - 1 to spot the last bean.
     */
    private val atmBeansInRange: MutableSet<AtmBean> = LinkedHashSet()
    private val cashlessBeansInRange: MutableSet<AtmBean> = LinkedHashSet()

    /**
     * Runs on the main thread from LoadLocationTask.onPostExecute. It hides the spinner and always
     * schedules the next fetch. On the first fix it stores the position and requests the map, and
     * the map markers are then drawn in onMapReady. On a later fix it returns early unless the
     * user moved at least 1000 m. For example, a fix 800 m away changes nothing, while one 1500 m
     * away moves userLocation, redraws the map and rebuilds the AR pins.
     */
    private fun setUserLocation(lat: Double, lon: Double) {
        findViewById<CircularProgress>(R.id.loading).visibility = View.GONE
        timeoutHandler.postDelayed(timeoutRunnable, (5 * 60 * 1000).toLong())
        if (userLocation == null) {
            userLocation = Location("user_location")
            userLocation?.latitude = lat
            userLocation?.longitude = lon
            initMap()
        } else {
            // With an early return, neither the app-wide location nor the AR pins are refreshed.
            if (distanceToUser(lat, lon).toDouble() < 1000) {
                // location not changed
                return
            }
            userLocation?.latitude = lat
            userLocation?.longitude = lon
            // With the map already set, initMap only turns the my-location layer back on.
            initMap()
            // Clearing also removes any long-press markers. updateMapMarkers dereferences
            // googleMap, so this branch expects onMapReady to have run already.
            googleMap?.clear()
            updateMapMarkers()
        }
        // The fix is the app's location too, from which a touched pin's directions start.
        HamrahBankAnsarApplication.getInstance().location = userLocation
        // Rebuilds the AR pins around the new position.
        filterNearbyLocations()
    }

    /**
     * Does nothing until the map is ready or when no bounds were built; the 150 is the padding in
     * pixels around the bounds.
     */
    private fun moveCameraToBounds(latLngBounds: LatLngBounds?) {
        googleMap?.let { googleMap ->

            if (latLngBounds != null)
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150))
        }
    }

    /**
     * Returns the straight-line distance in metres from the stored user position; userLocation
     * must already be set.
     */
    private fun distanceToUser(lat: Double, lon: Double): Float {
        val newLocation = Location("new_location")
        newLocation.latitude = lat
        newLocation.longitude = lon
        return userLocation!!.distanceTo(newLocation)
    }

    /**
     * When permissions are missing it only requests them and returns; the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        if (!ARLocationPermissionHelper.hasPermissions(
                        this,
                        ARLocationPermissionHelper.permissions()
                )
        ) {
            ARLocationPermissionHelper.requestPermissions(
                    this,
                    ARLocationPermissionHelper.permissions()
            )
            return
        }
        setupArSession()
    }

    /**
     * The session is created only when the view has none. A null session sets sessionUnavailable
     * and stops before a LocationScene exists. After an UnavailableException has been handed to
     * ARUtils, control continues below.
     */
    private fun setupArSession() {
        findViewById<ArSceneView>(R.id.arSceneView) ?: return
        if (findViewById<ArSceneView>(R.id.arSceneView).session == null) {
            try {
                val session = ARUtils.createArSession(this, sessionUnavailable)
                if (session == null) {
                    sessionUnavailable = true
                    return
                } else
                    findViewById<ArSceneView>(R.id.arSceneView).setupSession(session)
            } catch (e: UnavailableException) {
                ARUtils.handleSessionException(this, e)
            }
        }
        // Created once per activity and reused on later resumes.
        if (locationScene == null)
            locationScene = LocationScene(this, findViewById<ArSceneView>(R.id.arSceneView))
        try {
            // Resuming opens the camera; if the camera can't be had, the activity shows a toast
            // and closes.
            resumeSessionRunnable.run()
        } catch (e: CameraNotAvailableException) {
            AppUtils.showToast(this@AugmentedRealityLocationActivity, resources.getString(R.string.error_getting_camera), Toast.LENGTH_LONG)
            finish()
            return
        }
        // On the first run the location is fetched. Afterwards the timer is restarted, and
        // removeCallbacks first keeps at most one re-fetch pending.
        if (userLocation == null)
            fetchUserLocation()
        else {
            timeoutHandler.removeCallbacks(timeoutRunnable)
            timeoutHandler.postDelayed(timeoutRunnable, (5 * 60 * 1000).toLong())
        }
    }

    /**
     * Requires locationScene to be set. The task holds only a weak reference, so it does not keep
     * a closed activity alive.
     */
    private fun fetchUserLocation() {
        LoadLocationTask(WeakReference(this)).execute(locationScene!!)
    }

    /**
     * Shows the spinner, waits in the background for a device position, then hands [latitude,
     * longitude] to setUserLocation.
     */
    class LoadLocationTask(private val activityWeakReference: WeakReference<AugmentedRealityLocationActivity>) : AsyncTask<LocationScene, Void, List<Double>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread at execute time, which is called from the activity's own
            // methods, so the reference is still set here.
            activityWeakReference.get()!!.findViewById<CircularProgress>(R.id.loading)
                    .visibility = View.VISIBLE
        }

        /**
         * Reads the scene's current best location over and over without pausing, and returns only
         * once both coordinates are non-null.
         */
        override fun doInBackground(vararg objects: LocationScene): List<Double> {
            var latitude: Double?
            var longitude: Double?
            // Waits until the device location is known.
            do {
                latitude = objects[0].deviceLocation?.currentBestLocation?.latitude
                longitude = objects[0].deviceLocation?.currentBestLocation?.longitude
            } while (latitude == null || longitude == null)
            return listOf(latitude!!, longitude!!)
        }

        override fun onPostExecute(geolocation: List<Double>) {
            val activity = activityWeakReference.get()
            // The activity may have closed while the task waited, and then the result is dropped.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            // Index 0 is the latitude and index 1 the longitude, as doInBackground built them.
            activity.setUserLocation(geolocation[0], geolocation[1])
            super.onPostExecute(geolocation)
        }

    }

    /**
     * Stops frame processing and clears the AR markers. It then refills each category's set with
     * the beans at most 2000 m away, so a branch 1999 m away is kept and one 2001 m away is
     * dropped, and starts node creation for that set. A category whose list is null keeps its old
     * set and builds no nodes.
     */
    private fun filterNearbyLocations() {
        markersUpdating = false
        locationScene!!.clearMarkers()
        if (locations?.branchBeans != null) {
            branchBeansInRange.clear()
            for (branchBean in locations!!.branchBeans!!) {
                if (distanceToUser(branchBean.latitude, branchBean.longitude) <= 2000)
                    branchBeansInRange.add(branchBean)
            }
            addBranchNodes()
        }
        if (locations?.atmBeans != null) {
            atmBeansInRange.clear()
            for (atmBean in locations!!.atmBeans!!) {
                if (distanceToUser(atmBean.latitude, atmBean.longitude) <= 2000)
                    atmBeansInRange?.add(atmBean)
            }
            addAtmNodes()
        }
        if (locations?.cashlessBeans != null) {
            cashlessBeansInRange.clear()
            for (cashlessBean in locations!!.cashlessBeans!!) {
                if (distanceToUser(cashlessBean.latitude, cashlessBean.longitude) <= 2000)
                    cashlessBeansInRange?.add(cashlessBean)
            }
            addCashlessNodes()
        }
        // Registered after node creation starts; the listener stays idle until a callback sets
        // markersUpdating.
        registerSceneUpdate()
    }

    /**
     * Inflates one location_tag view per nearby branch. anyOf wraps the single future so handle
     * receives its result or error. Below API 24 no callback is attached, so no pin appears.
     */
    private fun addBranchNodes() {
        for (branchBean in branchBeansInRange) {
            val renderableFuture = ViewRenderable.builder().setView(this, R.layout.location_tag).build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                CompletableFuture.anyOf(renderableFuture).handle(BranchNodeCallback(branchBean, renderableFuture))
        }
    }

    /**
     * Same flow as addBranchNodes for ATMs, using AtmNodeCallback.
     */
    private fun addAtmNodes() {
        for (atmBean in atmBeansInRange) {
            val renderableFuture = ViewRenderable.builder().setView(this, R.layout.location_tag).build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                CompletableFuture.anyOf(renderableFuture).handle(AtmNodeCallback(atmBean, renderableFuture))
        }
    }

    /**
     * Same flow for cashless points; their callback marks each bean as cashless.
     */
    private fun addCashlessNodes() {
        for (cashlessBean in cashlessBeansInRange) {
            val renderableFuture = ViewRenderable.builder().setView(this, R.layout.location_tag).build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                CompletableFuture.anyOf(renderableFuture).handle(CashlessNodeCallback(cashlessBean, renderableFuture))
        }
    }

    /**
     * Adds a single listener that, on each frame while markersUpdating is set and the camera is
     * tracking, lets the LocationScene place the markers for that frame.
     */
    private fun registerSceneUpdate() {
        if (sceneUpdateRegistered) return
        sceneUpdateRegistered = true
        findViewById<ArSceneView>(R.id.arSceneView).scene
            .addOnUpdateListener { frameTime ->
                if (!markersUpdating) return@addOnUpdateListener
                val frame = findViewById<ArSceneView>(R.id.arSceneView).arFrame
                if (frame != null) {
                    val camera = frame.camera
                    if (camera.trackingState != TrackingState.TRACKING) return@addOnUpdateListener
                    locationScene!!.processFrame(frame)
                }
        }
    }

    /**
     * Callback for branch nodes; this displays a branch view and adds it to the ar view.
     */
    private inner class BranchNodeCallback(private val bean: BranchBean, private val renderableFuture: CompletableFuture<ViewRenderable>) : BiFunction<Any?, Throwable?, Any?> {
        /**
         * Runs on whichever thread completes the renderable future, which is why the view work
         * below is posted to the main handler.
         */
        override fun apply(result: Any?, error: Throwable?): Any? = onNodeReady(result, error)

        /**
         * On error the branch gets no pin. Otherwise it builds the marker from longitude then
         * latitude, and 200 ms later on the main thread attaches it. When this bean is last in its
         * set, it turns frame processing on.
         */
        private fun onNodeReady(result: Any?, error: Throwable?): Any? {
            if (error != null)
                return null
            try {
                // handle runs only after the future has completed, so the get() calls inside
                // createMarkerNode return at once.
                val layoutLocation = LocationMarker(bean.longitude, bean.latitude,
                        createMarkerNode(bean, renderableFuture))
                mainHandler.postDelayed({
                    // Add the pin view
                    val pinView = renderableFuture.get().view
                    attachNode(layoutLocation, pinView)
                    // indexOf walks the set in insertion order. The flag is shared, so the first
                    // category whose last bean attaches turns processing on for all of them.
                    if (branchBeansInRange.indexOf(bean) == branchBeansInRange.size - 1) {
                        markersUpdating = true
                    }
                }, 200)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            return null
        }
    }

    /**
     * Callback for atm nodes; this displays an atm view and adds it to the ar view.
     */
    private inner class AtmNodeCallback(private val bean: AtmBean, private val renderableFuture: CompletableFuture<ViewRenderable>) : BiFunction<Any?, Throwable?, Any?> {
        override fun apply(result: Any?, error: Throwable?): Any?= onNodeReady(result, error)

        /**
         * Same steps as the branch callback, checked against atmBeansInRange.
         */
        private fun onNodeReady(result: Any?, error: Throwable?): Any? {
            if (error != null)
                return null
            try {
                val layoutLocation = LocationMarker(bean.longitude, bean.latitude,
                        createMarkerNode(bean, renderableFuture))
                mainHandler.postDelayed({
                    // Add the pin view
                    val pinView = renderableFuture.get().view
                    attachNode(layoutLocation, pinView)
                    if (atmBeansInRange.indexOf(bean) == atmBeansInRange.size - 1) {
                        markersUpdating = true
                    }
                }, 200)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            return null
        }
    }

    /**
     * Callback for cashless nodes; this displays an Cashless view and adds it to the ar view.
     */
    private inner class CashlessNodeCallback(private val bean: AtmBean, private val renderableFuture: CompletableFuture<ViewRenderable>) : BiFunction<Any?, Throwable?, Any?> {
        override fun apply(result: Any?, error: Throwable?): Any? = onNodeReady(result, error)


        /**
         * Same steps as the branch callback, checked against cashlessBeansInRange.
         */
        private fun onNodeReady(result: Any?, error: Throwable?): Any? {
            if (error != null)
                return null
            try {
                // Must be set before createMarkerNode, which reads it to pick the cashless icon.
                // It changes the bean object held in the intent's list.
                bean.isCashless = true
                val layoutLocation = LocationMarker(bean.longitude, bean.latitude,
                        createMarkerNode(bean, renderableFuture))
                mainHandler.postDelayed({
                    // Add the pin view
                    val pinView = renderableFuture.get().view
                    attachNode(layoutLocation, pinView)

                    if (cashlessBeansInRange.indexOf(bean) == cashlessBeansInRange.size - 1) {
                        markersUpdating = true
                    }
                }, 200)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            return null
        }
    }

    /**
     * Gives a Node the renderable and hides the pin's container until attachNode shows it. A touch
     * opens directions from the app-wide location to this place, and Glide sets the icon by bean
     * type.
     */
    private fun createMarkerNode(bean: Any, renderableFuture: CompletableFuture<ViewRenderable>): Node {
        val markerNode = Node()
        markerNode.renderable = renderableFuture.get()
        val pinView = renderableFuture.get().view
        val pinContainer = pinView.findViewById<LinearLayout>(R.id.pinContainer)
        pinContainer.visibility = View.GONE

        pinView.setOnTouchListener { _, _ ->
            var strUri = ""
            // For a branch the destination label joins name and code, and for an ATM it is the
            // name alone; any other type leaves the URI empty.
            if (bean is BranchBean) {
                strUri = java.lang.String.format("http://maps.google.com/maps?saddr=%s,%s %s&daddr=%s,%s (%s)",
                        HamrahBankAnsarApplication.getInstance().location.latitude, HamrahBankAnsarApplication.getInstance().location.longitude, "(" + " مکان شما " + ")", bean.latitude, bean.longitude, bean.name + " - " + bean.code)
            } else if (bean is AtmBean) {
                strUri = java.lang.String.format("http://maps.google.com/maps?saddr=%s,%s %s&daddr=%s,%s (%s)",
                        HamrahBankAnsarApplication.getInstance().location.latitude, HamrahBankAnsarApplication.getInstance().location.longitude, "(" + " مکان شما " + ")", bean.latitude, bean.longitude, bean.name)
            }
            val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri))
            // Limits the intent to the Google Maps app package.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
            // Returning false leaves the touch event unconsumed.
            false
        }
        // Branches get their own icon, and AtmBean picks the cashless or ATM icon from isCashless.
        if (bean is BranchBean) {
            Glide.with(this)
                    .load(R.drawable.ic_ar_shobe).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(pinView.findViewById<ImageView>(R.id.categoryIcon))
        } else if (bean is AtmBean) {
            Glide.with(this)
                    .load(if (bean.isCashless) R.drawable.ic_ar_cashless else R.drawable.ic_ar_atm)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(pinView.findViewById<ImageView>(R.id.categoryIcon))
        }
        return markerNode
    }

    /**
     * Pins keep a fixed on-screen size scaled by 0.5 and join the scene's marker list. The anchors
     * are then refreshed and the container shown on a later main-thread pass.
     */
    private fun attachNode(layoutLocation: LocationMarker, pinView: View) {
        layoutLocation.setScalingMode(LocationMarker.ScalingMode.FIXED_SIZE_ON_SCREEN)
        layoutLocation.setScaleModifier(0.5f)
        locationScene?.mLocationMarkers?.add(layoutLocation)
        // The ?. skips this when no anchor node exists yet.
        layoutLocation.anchorNode?.isEnabled = true
        mainHandler.post {
            locationScene?.refreshAnchors()
            val pinContainer = pinView.findViewById<LinearLayout>(R.id.pinContainer)
            pinContainer.visibility = View.VISIBLE
        }
        // Keeps the distance label up to date on each render.
        layoutLocation.setRenderEvent(DistanceLabelBinder(pinView))
    }

    /**
     * Used for changing the distance label on scene rendering callbacks.
     */
    private class DistanceLabelBinder(private val view: View) : LocationNodeRender {
        /**
         * Called on scene render events and rewrites the distance label with the node's current
         * distance.
         */
        override fun render(locationNode: LocationNode) {
            val distanceView = view.findViewById<AnsarTextView>(R.id.distance)
            distanceView.text = ARUtils.formatDistance(locationNode.distance)
        }
    }

    /**
     * Centres on the user and starts a 5-second zoom to level 11. It then adds a 50×50 marker for
     * each bean of the three categories within 2000 m and fits the camera to all of them; all
     * three use the same icon.
     */
    private fun updateMapMarkers() {
        userLocation?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            val userLatLng = LatLng(latitude, longitude)
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(userLatLng))
            googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(11f), 5000, null)
        }
        val latLngBuilder = LatLngBounds.Builder()
        for (branchBean in
        locations!!.branchBeans ?: mutableListOf<BranchBean>()) {
            // Beans with 0.0 in either coordinate are left off the map.
            if (branchBean.latitude != 0.0 && branchBean.longitude != 0.0 && distanceToUser(branchBean.latitude, branchBean.longitude) <= 2000) {
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(branchBean.latitude, branchBean.longitude))
                val draw = resources.getDrawable(R.drawable.ic_marker_bank) as BitmapDrawable
                markerOptions.title(branchBean.name + " - " + branchBean.code)
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(draw.bitmap, 50, 50, false)))
                googleMap!!.addMarker(markerOptions)
                latLngBuilder.include(LatLng(branchBean.latitude, branchBean.longitude))
            }
        }
        for (atmBean in
        locations!!.atmBeans ?: mutableListOf<AtmBean>()) {
            if (atmBean.latitude != 0.0 && atmBean.longitude != 0.0 && distanceToUser(atmBean.latitude, atmBean.longitude) <= 2000) {
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(atmBean.latitude, atmBean.longitude))
                val draw = resources.getDrawable(R.drawable.ic_marker_bank) as BitmapDrawable
                markerOptions.title(atmBean.name)
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(draw.bitmap, 50, 50, false)))
                 googleMap!!.addMarker(markerOptions)
                latLngBuilder.include(LatLng(atmBean.latitude, atmBean.longitude))
            }
        }
        for (cashlessBean in
        locations!!.cashlessBeans ?: mutableListOf<AtmBean>()) {
            if (cashlessBean.latitude != 0.0 && cashlessBean.longitude != 0.0 && distanceToUser(cashlessBean.latitude, cashlessBean.longitude) <= 2000) {
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(cashlessBean.latitude, cashlessBean.longitude))
                val draw = resources.getDrawable(R.drawable.ic_marker_bank) as BitmapDrawable
                markerOptions.title(cashlessBean.name)
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(draw.bitmap, 50, 50, false)))
                 googleMap!!.addMarker(markerOptions)
                latLngBuilder.include(LatLng(cashlessBean.latitude, cashlessBean.longitude))
            }
        }


        // With no marker included, build() throws IllegalStateException. The exception is logged,
        // and the camera keeps the centre-and-zoom from above.
        val latLngBounds: LatLngBounds?
        try {
            latLngBounds = latLngBuilder.build()
            moveCameraToBounds(latLngBounds)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

    }
    /**
     * The first call asks the fragment for the map and gets it in onMapReady; later calls only
     * turn the my-location layer on again.
     */
    private fun initMap() {
        if (googleMap == null) {
            val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
        } else {
            googleMap?.setMyLocationEnabled(true)
        }
    }

    /**
     * Runs after the first fix, since initMap is called only from setUserLocation. It stores and
     * styles the map, adds long-press and drag handlers, then draws the nearby markers.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val uiSettings = googleMap.uiSettings
        uiSettings.setMyLocationButtonEnabled(false)
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.setMyLocationEnabled(true)
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.night))
        googleMap.setPadding(50, 50, 50, 50)
        googleMap.setOnMapLongClickListener(object : GoogleMap.OnMapLongClickListener {
            override fun onMapLongClick(point: LatLng) {
                val markerOptions = MarkerOptions()
                markerOptions.position(point)
                markerOptions.draggable(true)
                markerOptions.title("اینجا")
                // Long-press markers use hue 0 and can be dragged, which triggers
                // MarkerClickListener.
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0f))
                this@AugmentedRealityLocationActivity.googleMap!!.addMarker(markerOptions)
            }
        })
        googleMap.setOnMarkerDragListener(MarkerClickListener())

        updateMapMarkers()
    }

    /**
     * Marker drag listener that changes the marker hue on drag events.
     */
    class MarkerClickListener : GoogleMap.OnMarkerDragListener {
        /**
         * Intermediate drag positions need no handling.
         */
        override fun onMarkerDrag(marker: Marker) {}
        /**
         * While a drag is in progress the marker uses hue 120; after it is dropped it uses hue
         * 240, so moved markers differ from new long-press ones at hue 0.
         */
        override fun onMarkerDragStart(marker: Marker) {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker(120f))
        }

        override fun onMarkerDragEnd(marker: Marker) {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker(240f))
        }
    }

}
