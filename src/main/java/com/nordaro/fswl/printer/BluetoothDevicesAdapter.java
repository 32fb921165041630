/*
 * RecyclerView adapter that shows one card per PrinterDevice with name, address, pairing status
 * and a connect button. It keeps the device list plus a map from address to device; each bind
 * reads the row's address from the list and then takes every value from the mapped device, so the
 * map must be rebuilt through setDevices whenever the list changes. One live connection state
 * applies to the row matched by position or address, and its button text is saved on that device
 * so other rows replay their last text.
 */
package com.nordaro.fswl.printer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.PrinterDevice;
import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.fswl.ui.adapter.HeaderFooterRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import android.support.v7.widget.CardView;
import android.widget.Button;
import butterknife.Bind;
import com.nordaro.fswl.view.widget.LabelView;

public class BluetoothDevicesAdapter extends HeaderFooterRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<PrinterDevice> devices;
    /**
     * Address to device lookup; with duplicate addresses the last device in the list wins, so
     * those rows all show that device.
     */
    private HashMap<String, PrinterDevice> devicesByAddress;

    public BluetoothDevicesAdapter(Context context, List<PrinterDevice> devices) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list instance, so the caller's additions count in getItemCount but
        // are missing from the map until setDevices.
        this.devices = devices;
        this.devicesByAddress = new HashMap<>();
        buildDeviceMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeviceViewHolder(parent, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).itemView);
    }

    public BluetoothDevicesAdapter.BluetoothDevicesViewHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
        return new BluetoothDevicesAdapter.BluetoothDevicesViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final String address = devices.get(position).getAddress();
        // The lookup must find the device, since the lines below call it directly.
        final PrinterDevice device = devicesByAddress.get(address);

        // TextUtils.isEmpty covers null too, so a null or empty name or address shows the unknown
        // text.
        if (TextUtils.isEmpty(device.getName())) {
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothDeviceNameLabelView.setText("未知");
        }else {
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothDeviceNameLabelView.setText(device.getName());
        }

        if (TextUtils.isEmpty(device.getAddress())) {
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothDeviceAddressLabelView.setText("未知");
        }else {
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothDeviceAddressLabelView.setText(device.getAddress());
        }

        // The connect button appears only for paired devices.
        if (device.isBound()) {
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothDeviceStatusLabelView.setText("已配对");
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setVisibility(View.VISIBLE);
        }else {
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothDeviceStatusLabelView.setText("未配对");
            ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setVisibility(View.GONE);
        }

        ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mCardView.setOnClickListener(new ViewHolderClickListener(this, holder, position));

        // The row gets the live state if it is the stored position or has the stored address.
        // After setConnectState(3, 0), row 0 shows disconnecting with its button disabled; after
        // setConnectStateByAddress the position is -1, which no row has.
        if (connectingPosition == position || connectingAddress.equals(device.getAddress())) {

            // States 0 and 3 are in progress and disable the button; 1 and 2 enable it. The text
            // is also saved on the device so it survives when another row becomes live; values
            // outside 0 to 3 change nothing.
            switch (connectState) {
                case 0:
                    devicesByAddress.get(device.getAddress()).setConnectText("连接中");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setText("连接中");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(false);
                    break;
                case 1:
                    devicesByAddress.get(device.getAddress()).setConnectText("断开");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setText("断开");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(true);
                    break;
                case 2:
                    devicesByAddress.get(device.getAddress()).setConnectText("连接");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setText("连接");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(true);
                    break;
                case 3:
                    devicesByAddress.get(device.getAddress()).setConnectText("断开中");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setText("断开中");
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(false);
                    break;
            }
        }else {
            // Rows that are not live show the last text saved on their device, or the default
            // connect text when none has been saved yet.
            String cText = device.getConnectText();
            if (!TextUtils.isEmpty(cText)) {
                ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setText(cText);
                // Texts containing "中" mark an operation in progress
                if (cText.contains("中")) {
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(false);
                }else {
                    ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(true);
                }

            }else {
                ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setText("连接");
                ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setClickable(true);
            }
        }

        ((BluetoothDevicesAdapter.BluetoothDevicesViewHolder) holder).mBluetoothConnectTextView.setOnClickListener(new DeviceItemClickListener(this, device, position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return devices == null ? 0 : devices.size();
    }

    private void buildDeviceMap() {
        // An empty list leaves the previous map in place; a non-empty one replaces it entirely.
        if (!devices.isEmpty()) {
            if (!devicesByAddress.isEmpty()) {
                devicesByAddress.clear();
            }

            for (PrinterDevice device : devices) {
                devicesByAddress.put(device.getAddress(), device);
            }
        }
    }

    /**
     * Must follow any change to the list, since bind reads devices through the map; it then
     * redraws all rows.
     */
    public void setDevices(List<PrinterDevice> newDevices) {
        this.devices = newDevices;
        this.buildDeviceMap();
        this.notifyDataSetChanged();
    }

    /**
     * With these starting values row 0 is live in state 2 before either setter runs, so it shows
     * the connect text and saves it on its device.
     */
    private int connectState = 2;
    private int connectingPosition = 0;
    /**
     * Empty rather than null so the equals call in onBindViewHolder cannot throw.
     */
    private String connectingAddress = "";

    /**
     * Both setters redraw every row. Each clears the other's match, so only the row it names
     * shows the live state.
     */
    public void setConnectState(int state, int position) {
        connectState = state;
        connectingPosition = position;
        connectingAddress = "";
        notifyDataSetChanged();
    }

    public void setConnectStateByAddress(int state, String address) {
        connectState = state;
        connectingAddress = address;
        connectingPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Package-private so other classes in this package can reach the listeners.
     */
    DeviceSelectListener connectListener;
    HeaderFooterItemClickCallback itemClickListener2;

    public void setOnConnectListener(DeviceSelectListener listener) {
        this.connectListener = listener;
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.itemClickListener2 = listener;
    }

    public static class BluetoothDevicesViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.cv_bluetooth_device)
        CardView mCardView;
        @Bind(R.id.tv_bluetooth_device_name)
        LabelView mBluetoothDeviceNameLabelView;
        @Bind(R.id.tv_bluetooth_device_address)
        LabelView mBluetoothDeviceAddressLabelView;
        @Bind(R.id.tv_bluetooth_device_status)
        LabelView mBluetoothDeviceStatusLabelView;
        @Bind(R.id.tv_bluetooth_connect)
        Button mBluetoothConnectTextView;

        final BluetoothDevicesAdapter adapter;

        public BluetoothDevicesViewHolder(BluetoothDevicesAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
