/*
 * Lets the user pick an exact delivery point on a map inside a bottom sheet, limited to a 1000 m
 * circle around the selected delivery address. setupDialog picks a Google map when Play services
 * are available and a Huawei one otherwise, and onMapReady centres it on the address, draws the
 * circle and installs camera listeners. Each camera move copies the map centre into centerLatLng,
 * checks it against circleCenter and circleRadius, and toggles the UI through updateLocationState;
 * each idle asks AddressResolver for an address, which returns in onAddressResolved. The choose
 * button saves a UserLocation when withinRange is true and otherwise offers to leave for
 * MainActivity, while onResume rebuilds a GoogleApiClient and runs the permission, settings and
 * update chain tracked by locationSettingsOk.
 */
package com.obvobex.zadfresh.ui.home.accuratelocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Circle;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.model.location.UserLocation;
import com.obvobex.zadfresh.utils.viewutils.BottomSheetGoogleMapView;
import com.obvobex.zadfresh.utils.viewutils.BottomSheetHuaweiMapView;

import java.util.List;

import javax.inject.Inject;

import unnamed.AddressResolver;
import unnamed.AddressResolverCallback;
import unnamed.AlertSheetDialog;
import unnamed.BaseMapBottomSheetFragment;
import unnamed.CrashReporter;
import unnamed.DeliveryAddressStore;
import unnamed.FragmentNavigator;
import unnamed.GoogleCameraUpdates;
import unnamed.GoogleMapCircle;
import unnamed.GoogleMapController;
import unnamed.LocationServiceChecks;
import unnamed.MapReadyCallback;
import unnamed.MapViewDelegate;
import unnamed.PermissionCompat;
import unnamed.StoreSession;

public class ChooseAccurateLocationBottomSheet extends BaseMapBottomSheetFragment implements MapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, AddressResolverCallback {

    /**
     * Request code shared by the settings resolution and the connection-failure resolution, so
     * both results land in the same branch of onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9000;
    @BindView(R.id.locationTxtView)
    public TextView mLocationAddress;
    @BindView(R.id.chooseLocation)
    public TextView chooseLocation;
    @BindView(R.id.location_img_view)
    public ImageView locationImageView;
    @BindView(R.id.imageMarker)
    public ImageView imageMarker;
    @BindView(R.id.warning_text_view)
    public TextView warningTxtView;
    @BindView(R.id.frame_layout_map)
    public FrameLayout mapFrameLayout;



    /**
     * Set in setupDialog and used from then on as the context for permissions, toasts, dialogs and
     * resolutions.
     */
    public Activity hostActivity;
    /**
     * Read from addressProvider in setupDialog; when it is null, no circle or camera listeners are
     * installed, so centerLatLng stays null and the choose button does nothing.
     */
    public Address deliveryAddress = null;
    public MapViewDelegate mapView;
    /**
     * Must be injected before setupDialog, which reads the selected address from it.
     */
    @Inject
    public DeliveryAddressStore addressProvider;
    /**
     * Centre and radius of the drawn circle, read back from the map circle; isWithinRadius needs
     * both, so they must be set before any camera listener fires.
     */
    public LatLng circleCenter;
    public double circleRadius;
    /**
     * Last camera target, held as a Google LatLng for both map kinds; written on every camera move
     * and read by idle lookups and the choose button.
     */
    public LatLng centerLatLng;
    /**
     * Set true once the settings check or its resolution succeeds; onConnected starts location
     * updates only when it is set.
     */
    public boolean locationSettingsOk;
    public Bundle mapViewBundle;
    public FragmentNavigator fragmentNavigator;
    public AddressResolver addressResolver;
    /**
     * Last address from AddressResolver, stored as the Google address of a saved location.
     */
    public String googleAddress;
    /**
     * Result of the last range check, read by chooseLocationBtn.
     */
    public boolean withinRange;

    public GoogleMapController googleMap;
    public HuaweiMap huaweiMap;

    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;

    public ChooseAccurateLocationBottomSheet() {
    }

    public static ChooseAccurateLocationBottomSheet newInstance() {
        return new ChooseAccurateLocationBottomSheet();
    }

    /**
     * Needs locationRequest and googleApiClient, both built in onResume; the result arrives
     * asynchronously in handleSettingsResult.
     */
    public final void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(locationSettingsResult -> ChooseAccurateLocationBottomSheet.this.handleSettingsResult(locationSettingsResult));

    }

    /**
     * Lets the anonymous permission listener start the settings check on this sheet.
     */
    public static void requestSettingsFor(ChooseAccurateLocationBottomSheet instance) {
        instance.checkLocationSettings();
    }

    private void handleSettingsResult(LocationSettingsResult locationSettingsResult) {
        Status status = locationSettingsResult.getStatus();
        // Status 0 sets the flag and starts updates right away; status 6 clears it and launches
        // the resolution, whose answer returns through onActivityResult with
        // REQUEST_CHECK_SETTINGS.
        if (status.getStatusCode() == 0) {
            locationSettingsOk = true;

            startLocationUpdates();

        } else if (status.getStatusCode() == 6) {
            locationSettingsOk = false;
            try {
                status.startResolutionForResult(hostActivity, REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only recorded; locationSettingsOk stays false, so onConnected
                // will not start updates.
                CrashReporter.getInstance().recordException(e);

            }
        } else if (status.getStatusCode() == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
            // On this path no updates are started.
            locationSettingsOk = false;
        }
    }

    public final void requestLocationPermissions() {
        // Either fine or coarse permission is enough to go straight to the settings check.
        if (PermissionCompat.checkSelfPermission(hostActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                PermissionCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();

        } else {
            Dexter.withActivity(hostActivity)
                    .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // A partial grant, such as coarse only, stops the chain here; the next
                            // onResume continues it, because its direct check accepts coarse
                            // alone.
                            if (report.areAllPermissionsGranted()) {
                                ChooseAccurateLocationBottomSheet.requestSettingsFor(ChooseAccurateLocationBottomSheet.this);
                            }

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) { token.continuePermissionRequest();}
                    })
                    .check();
        }
    }

    /**
     * Compares the distance in metres from Location.distanceBetween with the circle radius.
     * Example: with the 1000 m circle, a centre 800 m from circleCenter gives true, one 1200 m
     * away gives false, and exactly 1000 m counts as inside.
     */
    public final boolean isWithinRadius(LatLng currentPosition) {
        float[] results = new float[2];
        double lat1 = currentPosition.latitude;
        double lon1 = currentPosition.longitude;
        double lat2 = circleCenter.latitude;
        double lon2 = circleCenter.longitude;
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        boolean inRadius = results[0] <= circleRadius;

        return inRadius;
    }

    public final boolean hasLocationPermission() {
        // Returns true when Google Play services reports SUCCESS for the host; no location
        // permission is checked here.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(hostActivity) == ConnectionResult.SUCCESS;
    }

    public final void showAddress(String address) {
        // A null address leaves the current text in place.
        if (address != null)
            mLocationAddress.setText(address);
    }

    /**
     * The circle is centred on the delivery address with a radius of 1000 m and no stroke.
     */
    public final void drawGoogleCircle(GoogleMapController googleMap) {
        double lat = deliveryAddress.getLatitude();
        double lng = deliveryAddress.getLongitude();
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(new LatLng(lat, lng));
        circleOptions.radius(1000.0);
        circleOptions.strokeWidth(0.0f);
        circleOptions.fillColor(0x22602D92);

        GoogleMapCircle googleMapCircle = googleMap.addCircle(circleOptions);
        // Centre and radius are read from the created circle rather than from the options, and
        // they feed isWithinRadius.
        circleCenter = googleMapCircle.getCenter();
        circleRadius = googleMapCircle.getRadius();

    }

    public final void drawHuaweiCircle(HuaweiMap huaweiMap) {
        double lat = deliveryAddress.getLatitude();
        double lng = deliveryAddress.getLongitude();
        Circle huaweiMapCircle = huaweiMap.addCircle(new com.huawei.hms.maps.model.CircleOptions()
                .center(new com.huawei.hms.maps.model.LatLng(lat, lng))
                .radius(1000.0)
                .strokeWidth(0.0f)
                .fillColor(0x22602D92));

        // Converted to a Google LatLng so isWithinRadius works the same way for both map kinds.
        circleCenter = new LatLng(huaweiMapCircle.getCenter().latitude, huaweiMapCircle.getCenter().longitude);

        circleRadius = huaweiMapCircle.getRadius();

    }

    @Override public void onLocationLoadError() {
        // getString needs an attached fragment, so a callback that arrives after detach is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(hostActivity, getString(R.string.load_location_error), Toast.LENGTH_SHORT)
                .show();

    }

    @Override public void onAddressResolved(String address) {
        googleAddress = address;
        showAddress(address);

    }

    /**
     * Runs the permission and settings chain only when hasLocationPermission reports Play services
     * as available.
     */
    public final void requestLocationIfPermitted() {
        if (hasLocationPermission())
            requestLocationPermissions();
    }

    @SuppressLint("MissingPermission") public final void startLocationUpdates() {

        // Nothing is requested when a last known location exists. Otherwise a connected client
        // requests updates, and an unconnected one is connected so that onConnected can call back
        // here once locationSettingsOk is true.
        if (LocationServices.FusedLocationApi.getLastLocation(googleApiClient) == null) {
            if (googleApiClient.isConnected())
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            else
                googleApiClient.connect();
        }
    }

    @Override public void onConnectionFailed(ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {

            try {
                // Uses the settings request code, so the outcome is handled by the settings branch
                // of onActivityResult.
                connectionResult.startResolutionForResult(hostActivity, REQUEST_CHECK_SETTINGS);

            } catch (IntentSender.SendIntentException e) {
                CrashReporter.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

    }

    @Override public void onConnected(Bundle bundle) {
        // Updates start here only after the settings were confirmed; otherwise the settings result
        // starts them later.
        if (locationSettingsOk)
            startLocationUpdates();

    }

    public final void openMainActivity() {
        Intent mainintent = new Intent(hostActivity, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task; the host is
        // finished afterwards in either case.
        mainintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainintent);
        hostActivity.finish();
    }

    public final void createLocationRequest() {
        // High accuracy with a 1000 ms interval and fastest interval, used both for the settings
        // check and for update requests.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
    }

    public final void saveUserLocation(LatLng currentLatLng, String currentAddress) {
        UserLocation location = new UserLocation();
        location.setLatitude(String.valueOf(currentLatLng.latitude));
        location.setLongitude(String.valueOf(currentLatLng.longitude));
        // An empty address, as when the button is tapped after a move but before the resolver
        // answers, saves the generic current-location name with no description or Google address.
        if (!currentAddress.isEmpty()) {
            location.setName(currentAddress);
            location.setGoogleAddress(googleAddress);
            location.setDescription(currentAddress);
        } else {
            location.setName(getString(R.string.current_location));
        }

        // The city always comes from the delivery address, not from the chosen point.
        location.setCity(deliveryAddress.getCity());
        location.setAutoDetectedLocation(true);
        StoreSession.saveLocation(location, hostActivity);

    }

    // Called when the Google or Huawei map is ready
    @Override public void onMapReady(Object map) {

        // The map kind is decided by the object's type because one callback serves both SDKs;
        // googleMap or huaweiMap is assigned first, so moveCameraToAddress takes the matching
        // branch.
        if (map instanceof GoogleMapController) {
            googleMap = (GoogleMapController) map;

            if (deliveryAddress != null) {


                moveCameraToAddress(deliveryAddress);
                // The circle must exist before the move listener is set, since that listener calls
                // isWithinRadius.
                drawGoogleCircle(googleMap);
                googleMap.setOnCameraMoveListener(() -> updateAddressForGoogleMap());
                googleMap.setOnCameraIdleListener(() -> fetchAddressForGoogleMap());
            }

            // Without fine or coarse permission the my-location layer stays off and the permission
            // chain starts instead.
            if (PermissionCompat.checkSelfPermission(hostActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ||
                    PermissionCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            } else {
                requestLocationPermissions();
            }
        } else if (map instanceof HuaweiMap) {
            huaweiMap = (HuaweiMap) map;

            if (deliveryAddress != null) {

                moveCameraToAddress(deliveryAddress);
                drawHuaweiCircle(huaweiMap);
                huaweiMap.setOnCameraMoveListener(() -> onHuaweiCameraMove());
                huaweiMap.setOnCameraIdleListener(this::onHuaweiCameraIdle);

            }

            if (PermissionCompat.checkSelfPermission(hostActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ||
                    PermissionCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                huaweiMap.setMyLocationEnabled(true);
                huaweiMap.getUiSettings().setMyLocationButtonEnabled(true);

            } else {
                requestLocationPermissions();
            }
        }
    }

    public final void moveCameraToAddress(Address address) {
        // The Location object only holds the coordinates; its provider name is never read.
        Location location = new Location("");
        location.setLatitude(address.getLatitude());
        location.setLongitude(address.getLongitude());

        if (googleMap != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
            cameraPositionBuilder.target(latLng);
            cameraPositionBuilder.zoom(14);
            cameraPositionBuilder.tilt(30);
            CameraPosition cameraPosition = cameraPositionBuilder.build();

            // The camera animates only while location permission is held; without it the map stays
            // at its initial position.
            if (PermissionCompat.checkSelfPermission(hostActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ||
                    PermissionCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.animateCamera(GoogleCameraUpdates.newCameraPosition(cameraPosition));
            }

        } else if (huaweiMap != null) {

            final com.huawei.hms.maps.model.LatLng currentLatLng = new com.huawei.hms.maps.model.LatLng(location.getLatitude(), location.getLongitude());

            com.huawei.hms.maps.model.CameraPosition huaweiMapCameraPosition = new com.huawei.hms.maps.model.CameraPosition.Builder()
                    .target(currentLatLng)
                    .zoom(14)
                    .tilt(30)
                    .build();

            if (PermissionCompat.checkSelfPermission(hostActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ||
                    PermissionCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                huaweiMap.setMyLocationEnabled(true);
                huaweiMap.getUiSettings().setMyLocationButtonEnabled(true);
                huaweiMap.animateCamera(CameraUpdateFactory.newCameraPosition(huaweiMapCameraPosition));

            }

        } else {
            // Reached when neither map field is set.
            Toast.makeText(hostActivity, "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateAddressForGoogleMap() {

        // Runs on every camera move: the address text is blanked until the idle lookup fills it,
        // and the range UI follows the centre.
        centerLatLng = googleMap.getCameraPosition().target;
        if (centerLatLng != null) {
            mLocationAddress.setText("");
            updateLocationState(isWithinRadius(centerLatLng));

        }
    }

    private void fetchAddressForGoogleMap() {
        // Idle lookups use the centre saved by the last move; before any move there is nothing to
        // look up.
        if (centerLatLng != null)
            addressResolver.fetchAddress(centerLatLng);

    }

    /**
     * Huawei version of updateAddressForGoogleMap, converting the target to a Google LatLng for
     * the shared range check.
     */
    private void onHuaweiCameraMove() {

        com.huawei.hms.maps.model.LatLng huaweiMapCenterPosition = huaweiMap.getCameraPosition().target;
        centerLatLng = new LatLng(huaweiMapCenterPosition.latitude, huaweiMapCenterPosition.longitude);

        if (centerLatLng != null) {
            mLocationAddress.setText("");
            updateLocationState(isWithinRadius(centerLatLng));
        }
    }

    /**
     * Same idle lookup as on the Google map, using the converted centre.
     */
    private void onHuaweiCameraIdle() {
        if (centerLatLng != null)
            addressResolver.fetchAddress(centerLatLng);
    }

    public final void updateLocationState(boolean withinRange) {
        // Stored for chooseLocationBtn, which uses it to choose between saving and showing the
        // change-address dialog.
        this.withinRange = withinRange;
        if (withinRange) {
            chooseLocation.setText(getString(R.string.choose_this_location));
            chooseLocation.setAlpha(1);
            locationImageView.setImageResource(R.drawable.ic_add_location_48dp);
            imageMarker.setImageResource(R.drawable.ic_person_location);
            warningTxtView.setVisibility(View.GONE);

        } else {
            chooseLocation.setText(getString(R.string.location_is_faraway));
            // Out of range, the button text is dimmed and the warning shows the far-away message
            // followed by the change-address hint.
            chooseLocation.setAlpha(0.5f);
            locationImageView.setImageResource(R.drawable.ic_add_location_black_48dp);
            imageMarker.setImageResource(R.drawable.ic_person_location_gray_24dp);
            warningTxtView.setText(getString(R.string.location_is_faraway) + getString(R.string.address_change_content));
            warningTxtView.setVisibility(View.VISIBLE);

        }

    }

    public final void showChangeAddressDialog() {
        AlertSheetDialog alertSheetDialog = new AlertSheetDialog(hostActivity, 4);
        alertSheetDialog.setCustomImage(R.drawable.locations);
        alertSheetDialog.setTitleText(getString(R.string.delivery_address));
        alertSheetDialog.setContentText(getString(R.string.location_is_faraway) + getString(R.string.address_change_content));
        alertSheetDialog.setConfirmText(getString(R.string.change_address));
        alertSheetDialog.setCancelText(getString(R.string.cancel));
        alertSheetDialog.setCancelClickListener(AlertSheetDialog::dismissDialog);
        // Confirming leaves this flow for MainActivity; cancelling only closes the dialog.
        alertSheetDialog.setConfirmClickListener(dialog -> dismissAndOpenHome(dialog));
        alertSheetDialog.show();

    }

    private void dismissAndOpenHome(AlertSheetDialog alertSheetDialog) {
        alertSheetDialog.dismissDialog();
        openMainActivity();
    }

    @OnClick(R.id.choose_location_btn)
    public void chooseLocationBtn() {
        // With no camera move yet there is no centre, so the tap is ignored.
        if (centerLatLng != null) {
            if (withinRange) {
                saveUserLocation(centerLatLng, mLocationAddress.getText().toString());
                // The location is saved before the navigator is notified and the sheet closes.
                fragmentNavigator.onLocationSelected();
                dismiss();
            } else {
                showChangeAddressDialog();
            }

        }

    }

    @SuppressLint("MissingPermission") @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is read as a Places Autocomplete result: the place name is shown and the
        // camera animates there at zoom 14 and tilt 30. When camera listeners are installed, that
        // animation reruns the range check and blanks the name until the idle lookup replaces it.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (googleMap != null) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    LatLng latLng = place.getLatLng();

                    mLocationAddress.setText(String.valueOf(place.getName()));
                    CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
                    cameraPositionBuilder.target(latLng);
                    cameraPositionBuilder.zoom(14);
                    cameraPositionBuilder.tilt(30);
                    CameraPosition cameraPosition = cameraPositionBuilder.build();

                    googleMap.setMyLocationEnabled(true);
                    googleMap.animateCamera(GoogleCameraUpdates.newCameraPosition(cameraPosition));
                } else if (huaweiMap != null) {

                    Place place = Autocomplete.getPlaceFromIntent(data);
                    com.huawei.hms.maps.model.LatLng latLng = new com.huawei.hms.maps.model.LatLng(place.getLatLng().latitude, place.getLatLng().longitude);

                    mLocationAddress.setText(String.valueOf(place.getName()));
                    com.huawei.hms.maps.model.CameraPosition cameraPosition = new com.huawei.hms.maps.model.CameraPosition.Builder()
                            .target(latLng)          // To set the location of the map to which you want to move the camera
                            .zoom(14)                // To set the magnification ratio of the camera
                            .tilt(30)                // To set the angle of the camera in the vertical direction
                            .build();

                    huaweiMap.setMyLocationEnabled(true);
                    huaweiMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                }
            }

        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            // Approving the settings dialog enables the my-location layer and starts updates
            // directly; cancelling only clears the flag.
            if (resultCode == Activity.RESULT_OK) {
                locationSettingsOk = true;
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                } else if (huaweiMap != null) {
                    huaweiMap.setMyLocationEnabled(true);
                    huaweiMap.getUiSettings().setMyLocationButtonEnabled(true);
                }

                startLocationUpdates();

            } else if (resultCode == Activity.RESULT_CANCELED) {
                locationSettingsOk = false;
            }
        }
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_choose_location;
    }

    @OnClick(R.id.map_close_img)
    public void toClose() {
        dismiss();

    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a FragmentNavigator is accepted and leaves fragmentNavigator null;
        // the in-range choose path calls it.
        if (context instanceof FragmentNavigator) {
            fragmentNavigator = (FragmentNavigator) context;
        }
    }

    @Override public void onConnectionSuspended(int i) {
        // Reconnects the same client after a suspension.
        googleApiClient.connect();

    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mapViewBundle = null;
        // Restores the map's saved state, which setupDialog passes to mapView.onCreate.
        if (bundle != null) {
            mapViewBundle = bundle.getBundle("MapViewBundleKey");
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Map views need the host's lifecycle callbacks forwarded; each forward is skipped when no
        // map view was created.
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override public void onLocationChanged(Location location) {
        // The fix itself is not used; the first non-null location only stops further updates.
        if (location != null) {

            try {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
            }
        }
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null)
            mapView.onLowMemory();
    }

    @Override public void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();

    }


    @Override public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
        // A fresh request and client are built on every resume, after any previous client is
        // disconnected, and then the permission chain runs again.
        createLocationRequest();
        if (googleApiClient != null)
            googleApiClient.disconnect();
        buildGoogleApiClient();
        requestLocationIfPermitted();
    }


    @Override public void onStart() {
        super.onStart();
        // Connects the client built by the last onResume, recording any exception instead of
        // throwing it, and then expands the sheet.
        try {
            googleApiClient.connect();
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
        expandBottomSheet();

    }

    @Override public void onStop() {
        super.onStop();
        // Disconnecting here pairs with the connect in onStart; the client object is kept until
        // the next resume replaces it.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected())
                googleApiClient.disconnect();
        }
    }

    @Override public void setupDialog(Dialog dialog) {
        super.setupDialog(dialog);

        hostActivity = getActivity();

        addressResolver = new AddressResolver(this);
        deliveryAddress = addressProvider.getSelectedAddress();

        // Google services are preferred; when neither is available no map view is added and the
        // map area stays empty.
        if (LocationServiceChecks.isGmsAvailable(hostActivity)) {
            mapView = new BottomSheetGoogleMapView(hostActivity);
            mapFrameLayout.addView((View) mapView);
        } else if (LocationServiceChecks.isHmsAvailable(hostActivity)) {
            mapView = new BottomSheetHuaweiMapView(hostActivity);
            mapFrameLayout.addView((View) mapView);
        }

        if (mapView != null) {
            mapView.onCreate(mapViewBundle);
            // getMapAsync reports back to onMapReady with the map object.
            mapView.getMapAsync(this);
        }

    }

    /**
     * Synchronized on the sheet; this sheet is registered for both connection callbacks, and
     * connect is called right away.
     */
    public final synchronized void buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(hostActivity);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        googleApiClient = builder.build();
        googleApiClient.connect();
    }
}
