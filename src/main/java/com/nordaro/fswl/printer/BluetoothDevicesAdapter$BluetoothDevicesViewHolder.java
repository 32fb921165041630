package com.nordaro.fswl.printer;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class BluetoothDevicesAdapter$BluetoothDevicesViewHolder extends RecyclerView.ViewHolder {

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

    public BluetoothDevicesAdapter$BluetoothDevicesViewHolder(BluetoothDevicesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
