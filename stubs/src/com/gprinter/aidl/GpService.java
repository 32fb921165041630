// Stand-in for the Gprinter SDK (not served): the print service's AIDL interface, with the calls the app makes.
package com.gprinter.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote interface of the print service (com.gprinter.service.GpPrintService). Shaped like an
 * AIDL-generated interface: a bound client turns the service's binder into a GpService with
 * {@link Stub#asInterface(IBinder)}. The int results are ordinals of
 * {@link com.gprinter.command.GpCom.ERROR_CODE}.
 */
public interface GpService extends IInterface {

    /**
     * Opens the port of printer {@code printerId}. {@code portType} is one of the
     * {@link com.gprinter.io.PortParameters} types; {@code deviceName} is the Bluetooth address,
     * IP address or USB device name; {@code portNumber} is used by Ethernet only.
     */
    int openPort(int printerId, int portType, String deviceName, int portNumber) throws RemoteException;

    void closePort(int printerId) throws RemoteException;

    /**
     * Asks for the printer's real-time status. The answer comes as a "device.real.status"
     * broadcast carrying {@code requestCode}.
     */
    int queryPrinterStatus(int printerId, int timeout, int requestCode) throws RemoteException;

    /**
     * Sends ESC/POS bytes, given as Base64 text, to the printer.
     */
    int sendEscCommand(int printerId, String base64Command) throws RemoteException;

    /**
     * Binder side of the interface: the service extends it, clients call asInterface.
     */
    abstract class Stub extends Binder implements GpService {

        private static final String DESCRIPTOR = "com.gprinter.aidl.GpService";

        static final int TRANSACTION_OPEN_PORT = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_CLOSE_PORT = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_QUERY_PRINTER_STATUS = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_SEND_ESC_COMMAND = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service itself when it lives in this process, otherwise a proxy that
         * forwards each call through the binder.
         */
        public static GpService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof GpService) {
                return (GpService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_OPEN_PORT: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = openPort(data.readInt(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_CLOSE_PORT:
                    data.enforceInterface(DESCRIPTOR);
                    closePort(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_QUERY_PRINTER_STATUS: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = queryPrinterStatus(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_SEND_ESC_COMMAND: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = sendEscCommand(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of a binder that lives in another process.
         */
        private static class Proxy implements GpService {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int openPort(int printerId, int portType, String deviceName, int portNumber)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    data.writeInt(portType);
                    data.writeString(deviceName);
                    data.writeInt(portNumber);
                    remote.transact(TRANSACTION_OPEN_PORT, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void closePort(int printerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    remote.transact(TRANSACTION_CLOSE_PORT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryPrinterStatus(int printerId, int timeout, int requestCode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    data.writeInt(timeout);
                    data.writeInt(requestCode);
                    remote.transact(TRANSACTION_QUERY_PRINTER_STATUS, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sendEscCommand(int printerId, String base64Command) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    data.writeString(base64Command);
                    remote.transact(TRANSACTION_SEND_ESC_COMMAND, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
