/*
 * Describes a Binder IPC service with four calls. asInterface hands back the in-process
 * implementation when one exists, otherwise a proxy. Each proxy method writes the interface token
 * and its arguments into a Parcel, transacts synchronously with a fixed code, and rethrows any
 * exception the service wrote. It then reads the result. Booleans travel as ints compared with
 * ST_NO.
 */
package bank.tsm.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BankService extends IInterface {

    boolean isReady()throws RemoteException;

    boolean checkAccess(String appInstanceId)throws RemoteException;

    byte[] encrypt(byte[] transforma, String cloudAppId)throws RemoteException;

    byte[] transform(byte[] transforma)throws RemoteException;

    /**
     * constance definition of boolean
     */
    static final int ST_NO = 0;

    abstract class BankServiceStub extends Binder implements BankService{

        /**
         * Sent as the interface token on every call and used for the local lookup; it must match
         * the descriptor the service side expects.
         */
        private static final String DESCRIPTOR = "cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank";

        /**
         * The codes are not consecutive. Each must equal the code the service dispatches on; for
         * example, isReady uses FIRST_CALL_TRANSACTION + 3.
         */
        static final int TRANSACTION_transform = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_checkAccess = IBinder.FIRST_CALL_TRANSACTION + 7;

        static final int TRANSACTION_encrypt= IBinder.FIRST_CALL_TRANSACTION + 6;

        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 3;

        /**
         * Cast an IBinder object into a BankService interface,
         * generating a proxy if needed.
         */
        public static BankService asInterface(IBinder obj) {
            // A null binder gives a null service rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A non-null local interface means the service lives in this process, so calls go
            // straight to it without parceling.
            if (iin != null && iin instanceof BankService) {
                return (BankService) iin;
            }
            return new BankServiceProxy(obj);
        }

        private static final class BankServiceProxy implements BankService {

            private IBinder remote;

            BankServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean isReady() throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes a blocking two-way call that waits for the reply.
                    remote.transact(TRANSACTION_isReady, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply before the result is
                    // read.
                    reply.readException();
                    result = reply.readInt() != ST_NO;
                } finally {
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final byte[] transform(byte[] transforma)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] result = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(transforma);
                    remote.transact(TRANSACTION_transform, data, reply, 0);
                    reply.readException();
                    // createByteArray yields null when the service wrote a null array.
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final boolean checkAccess(String appInstanceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appInstanceId);
                    remote.transact(TRANSACTION_checkAccess, data,
                            reply, 0);
                    reply.readException();
                    result = reply.readInt() != ST_NO;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final byte[] encrypt(byte[] transforma,
                                        String cloudAppId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] result = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Argument order, array then string, must match the order the service reads
                    // them.
                    data.writeByteArray(transforma);
                    data.writeString(cloudAppId);
                    remote.transact(TRANSACTION_encrypt, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

        }
    }
}
