/*
 * Hosts the navigation drawer, sells one in-app product and imports and exports roulette numbers
 * through Uris handed back to the activity. onCreate sets up navigation, builds the BillingClient
 * with this activity as its purchase listener, and starts restorePurchases. restorePurchases finds
 * the product's SkuDetails and replays owned purchases through handlePurchase. purchaseRemoveAds
 * needs that SkuDetails before it can do anything. onActivityResult picks
 * loadNumbersAsynchronously or saveNumbersAsynchronously by request code; each does file and
 * database work on the IO dispatcher and reports back on the main thread.
 */
package pedro.dias.europeanroulettestats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pedro.dias.europeanroulettestats.database.AppDatabase
import pedro.dias.europeanroulettestats.repository.Repository
import timber.log.Timber

class MyActivity : AppCompatActivity(),PurchasesUpdatedListener {
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Nullable, but onCreate assigns it before anything else uses it; later code dereferences it
     * with !!, so restorePurchases and purchaseRemoveAds rely on onCreate having run first.
     */
    private var billingClient: BillingClient? = null
    /**
     * Only the SkuDetails callback in restorePurchases sets this, when a returned sku equals the
     * removeAdsProduct string; until then it stays null and purchaseRemoveAds does nothing.
     */
    private var skuDetails: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("on Create called")
        setContentView(R.layout.kotlin_acitvity_main)
        drawerLayout = findViewById(R.id.drawerLayout)
        val navController = this.findNavController(R.id.nav_host_fragment)
        val navView: NavigationView = findViewById(R.id.navView)
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout)
        // navigate up sem fallback: o listener devolve sempre false
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(drawerLayout).build()
        NavigationUI.setupWithNavController(navView, navController)

        //billing intents
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build()

        // Runs on GlobalScope's default dispatcher, not a lifecycle scope; the billing client is
        // built just above because restorePurchases dereferences it with !!.
        GlobalScope.launch {
            //restore previous purchases
            restorePurchases()
        }

        //initialize firebaseAnalytics
        FirebaseAnalytics.getInstance(this)
    }//end onCreate

    /**
     * Only purchases whose sku equals the removeAdsProduct string are handled. PURCHASED sets
     * removeAdsAvailable to true, PENDING only shows a toast, and any other state is ignored.
     */
    private fun handlePurchase(purchase: Purchase) {
        if(purchase.sku==this.getString(R.string.removeAdsProduct)) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                Timber.d("REMOVE_AD PURCHASED")
                this.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit().putBoolean("removeAdsAvailable", true).apply()
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                Toast.makeText(applicationContext, R.string.pending_transaction, Toast.LENGTH_SHORT).show()
            }
        }//end if to check purchase sku
    }

    /**
     * Inserir na base de dados de forma synchrona coroutine
     */
    private fun insertNumberBlocking(repository: Repository,number: Int) {
          // Blocks the calling thread until addNewNumber finishes, so a loop over this inserts the
          // numbers one at a time, in order.
          runBlocking{
         repository.addNewNumber(number)
    }
    }
/*
  get the numbers inside the files and read them into the list of Items
 */
    private fun readNumbers(uri: Uri):List<Int>{
        // An empty file, or a Uri for which openInputStream returns null, gives back an empty
        // list.
        val itemsFromFile:MutableList<Int> = ArrayList()
        //abrir canal
        contentResolver.openInputStream(uri)?.use {
            BufferedReader(InputStreamReader(it)).use{
                bufferedReader ->
                //ler ficheiro
                do{
                    val line = bufferedReader.readLine()
                    if(line!=null){
                        // remover tudo o que não seja um digito
                        val digits = line.replace("[^\\d]".toRegex(),"")
                        Timber.d("Line:"+digits)
                        if(digits.isNotEmpty()) itemsFromFile.add(digits.toInt())
                    }
                }
                while (line!=null)
            }
        }
        return itemsFromFile
    }//end readNumbers

    /**
     * Each step waits on an asynchronous callback: the connection, then the SkuDetails query
     * inside it. The purchase replay below runs only when setup reports OK; a disconnect is
     * ignored.
     */
    private fun restorePurchases(){
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    //build the lists in wich ids we a found
                    val skuList = ArrayList<String>()
                    // The query asks for the literal id "remove_ads", but the callback keeps a
                    // result only when its sku equals the removeAdsProduct string resource.
                    skuList.add("remove_ads")
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                    //query async por isso necessita de listener
                    var removeAdAvailable = false
                    billingClient!!.querySkuDetailsAsync(params.build(),object: SkuDetailsResponseListener {
                        override fun onSkuDetailsResponse(responseCode: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                            // Process the result.
                            for(index in skuDetailsList!!.iterator()){
                                if(getString(R.string.removeAdsProduct) == index.sku){
                                    //obter a sku para efetuar o purchase quando o button ou menu for acionado
                                    skuDetails = index
                                    removeAdAvailable = true
                                }
                            }
                        }
                    })
                    getSharedPreferences("sharedPreferences",Context.MODE_PRIVATE).edit().putBoolean("removeAdsAvailable",removeAdAvailable).apply()
                    // Owned in-app purchases are read synchronously and each goes through
                    // handlePurchase, so a completed purchase writes removeAdsAvailable as true
                    // after the write on the line above.
                    val queryPurchasesResult=billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
                    val purchases = queryPurchasesResult.purchasesList
                    for(purchaseIndex in purchases!!.iterator()){
                        handlePurchase(purchaseIndex)
                    }
                }
            }
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
         // If Navigation Components handles the navigate up action,
         // return true
        return NavigationUI.navigateUp(findNavController(R.id.nav_host_fragment), appBarConfiguration)
}

    /*---------------------------------FUNÇÕES PARA O LIFECYCLE SCOPE------------------------------*/

    private suspend fun loadNumbersAsynchronously(uri:Uri){
        lateinit var content: List<Int>
        withContext(Dispatchers.IO){
            Timber.d("Regexing file lines")
            content = readNumbers(uri)
            //check for numbers in range
            for(number in content){
                // Valid roulette numbers are 0 to 36 inclusive. A file line "37" cancels this IO
                // block; the loop still finishes, and ensureActive then throws a
                // CancellationException carrying the error string.
                if(number !in (0..36).toList()){
                    cancel(getString(R.string.erroFormatoNumberosFile),Exception(getString(R.string.erroFormatoNumberosFile)))
                }
            }
            // a number out of range stops here, before anything is inserted
            ensureActive()
            // Inserts start only after every number has passed the range check, so a rejected file
            // adds nothing to the database.
            val repository = Repository(AppDatabase.getDatabase(applicationContext).statsDao)
            for (number in content) {
                insertNumberBlocking(repository, number)
            }
        }
        withContext(Dispatchers.Main){
            //ler quantidade de items inseridos
            val view:View=this@MyActivity.window.decorView
            // content was assigned inside the IO block above, so the count shown is the number of
            // values read and inserted.
            Snackbar.make(view.rootView,getString(R.string.sucessReadFile,content.size),Snackbar.LENGTH_SHORT).show()
        }
    }//end scope callback function

    fun purchaseRemoveAds(){
        val flowParams = skuDetails?.let {
            BillingFlowParams.newBuilder()
                    .setSkuDetails(it)
                    .build()
        }
        // The flow is launched only when SkuDetails is known. This is the immediate launch result;
        // the final outcome of the purchase reaches onPurchasesUpdated.
        val responseCode = flowParams?.let { billingClient!!.launchBillingFlow(this, it) }
        // Process the result.
        if (responseCode != null) {
            // On this code the flag written is removeAdsPurchased, a different key from the
            // removeAdsAvailable flag that handlePurchase sets.
            if(responseCode.responseCode == 7)//already owned
            {
                getSharedPreferences("sharedPreferences",Context.MODE_PRIVATE).edit().putBoolean("removeAdsPurchased",true).apply()
                Toast.makeText(this,getString(R.string.alreadyPurchased),Toast.LENGTH_SHORT).show()
            } else {
                responseCode.responseCode
            }
        }

    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK result with a null list, and response codes other than OK and USER_CANCELED, get
        // no handling.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                        handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(applicationContext,"User Canceled",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only successful results with a non-null data Uri are handled; the !! on resultData
        // assumes the intent is present whenever the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (resultData!!.getData() != null) {
                // The coroutine starts on Main so the catch below can show a toast directly. A
                // load rejected by the range check ends here, and the cancellation message is
                // shown to the user.
                GlobalScope.launch(Dispatchers.Main) {
                try{
                        when (requestCode) {
                            // Request code 1000 imports numbers from the Uri, 2000 exports to it,
                            // and any other code does nothing.
                            1000 -> { //ler numeros do ficheiro
                                loadNumbersAsynchronously(resultData.getData()!!)
                             }
                            2000 -> {//save numbers
                                saveNumbersAsynchronously(resultData.getData()!!)
                            }
                        }
                    }//end try
                catch(canceled:CancellationException){
                    Toast.makeText(applicationContext,canceled.message,Toast.LENGTH_SHORT).show()
                }
                }//end coroutine
            }
        }//fim RESULT_OK

    }
    //handle save numbers requestCode
    private suspend fun saveNumbersAsynchronously(uri:Uri){
        withContext(Dispatchers.IO)  {
            try {
                val repository= Repository(AppDatabase.getDatabase(applicationContext).statsDao)
                // The export writes every number the DAO returns, in the order it returns them.
                val numbers = repository.databaseDao.getAllNumbers()

                // The Uri is opened in "w" mode. If openFileDescriptor returns null, nothing is
                // written, but the success snackbar below still reports the full count.
                this@MyActivity.contentResolver.openFileDescriptor(uri, "w")?.use {
                    FileOutputStream(it.fileDescriptor).use { stream ->
                        OutputStreamWriter(stream).use { writer ->
                            BufferedWriter(writer).use {
                                bufferedWriter ->
                                for(number in numbers){
                                    // One number per line as plain decimal text, the same format
                                    // readNumbers accepts when importing.
                                    bufferedWriter.write(String.format("%s\n", number.toString()))
                                }
                            }
                        }
                    }
                }

                withContext(Dispatchers.Main){
                    //obter o numero de numeros escritos
                    val view:View=this@MyActivity.window.decorView
                    Snackbar.make(view.rootView, getString(R.string.sucessWriteFile,numbers.size),Snackbar.LENGTH_SHORT).show()
                }
            }//end try bloc de escrever ficheiro
            catch(exception: Exception) {
                exception.printStackTrace()
                withContext(Dispatchers.Main) {
                    //abrir toast com o erro
                    Toast.makeText(applicationContext, R.string.erroWriteFile, Toast.LENGTH_SHORT).show()
                }
            }
        }//end io thread context
    }

}
