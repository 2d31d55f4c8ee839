/*
 * Draws the Bluetooth device-name input as a full-width, single-line outlined field.
 */
@file:JvmName("DeviceNameFields")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/** The DeviceState card's Bluetooth device name (empty: any device). */
@Composable
fun BluetoothDeviceField(value: String?, onChange: Function1<Any?, Any?>) {
    // The field keeps no text of its own: a null value shows as empty, and an edit appears only
    // once onChange leads to a new value being passed in.
    OutlinedTextField(
        value = value ?: "",
        onValueChange = { onChange(it) },
        label = { Text(stringResource(R.string.acond_bt_name)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
