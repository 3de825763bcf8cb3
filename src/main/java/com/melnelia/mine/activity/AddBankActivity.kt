/*
 * Lets the user add a bank card for the payment company described by the BalanceBean passed in the
 * "bean" extra. The bank is resolved in one of two ways: BankLoader looks it up from the typed
 * card number, or the user picks it on the chooser screen, whose result comes back through
 * onActivityResult. Submit checks the fields, then hands a PaymentCardBean to
 * WalletViewModel.savePaymentCard. The observers set up in startObserve close the screen on
 * success or show the error.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.BankEntity
import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.util.BankLoader
import com.melnelia.base.util.ext.BankCodeTextWatcher
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityAddBankBinding

@Route(path = "/app/addBankAccount")
class AddBankActivity : BaseActivity<ActivityAddBankBinding, WalletViewModel>() {

    private var selectedBank: BankEntity? = null
    private var balanceBean: BalanceBean? = null

    companion object {
        /**
         * Passed to ARouter navigation when opening the bank chooser. onActivityResult does not
         * compare against it.
         */
        const val REQUEST_CHOOSE_BANK = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        val data = intent?.getSerializableExtra("bean")
        if (data is BalanceBean) {
            balanceBean = data
        } else {
            finish()
        }
        // Runs before the watchers are attached, so BankLoader is initialised with this context
        // before any getBank lookup.
        BankLoader.initJsonData(this@AddBankActivity)
        binding.apply {
            bankNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // When getBank finds no match, selectedBank becomes null and bankName is cleared,
                // so the submit check on bankName fails until a bank is found or chosen.
                override fun afterTextChanged(s: Editable?) {
                    // Look up the bank by the card number with tab characters stripped
                    selectedBank =
                        BankLoader.getBank(bankNumber.obtainText().replace(Regex("(\t)"), ""))
                    binding.bankName.text = selectedBank?.bankName ?: ""
                }

            })

            // Added after the lookup watcher, so on each edit the lookup watcher is registered
            // first.
            bankNumber.addTextChangedListener(BankCodeTextWatcher(bankNumber))
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked: any RESULT_OK carrying a BankEntity under "bean" replaces
        // the current selection.
        when (resultCode) {
            Activity.RESULT_OK -> {
                (data?.getSerializableExtra("bean") as? BankEntity)?.let {
                    selectedBank = it
                    binding.bankName.text = it.bankName
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            chooseBankCsl.invoke {
                ARouter.getInstance().build("/app/chooseBank")
                    .navigation(this@AddBankActivity, REQUEST_CHOOSE_BANK)
            }
            submit.invoke {
                when {
                    // Checks run in order, and only the first empty field's hint is shown as a
                    // toast.
                    bankNumber.obtainText().isEmpty() -> toast(bankNumber.hint.toString())
                    bankName.obtainText().isEmpty() -> toast(bankName.hint.toString())
                    phone.obtainText().isEmpty() -> toast(phone.hint.toString())
                    else -> {
                        // The loading dialog is dismissed only in the error observer; on success
                        // the activity finishes instead.
                        showLoadingDialog()
                        // If no bank was resolved or no balance bean was set, depositCode and the
                        // company fields are sent as empty strings.
                        mViewModel.savePaymentCard(
                            PaymentCardBean(
                                cardNo = bankNumber.obtainText(),
                                phone = phone.obtainText(),
                                depositBank = bankName.obtainText(),
                                depositCode = selectedBank?.bankCode ?: "",
                                paymentCompanyId = balanceBean?.paymentCompanyId ?: "",
                                paymentCompanyName = balanceBean?.paymentCompanyName ?: "",
                            )
                        )
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            saveCardSuc.observe(this@AddBankActivity) {
                // Returns RESULT_OK to the starting activity before closing.
                setResult(Activity.RESULT_OK)
                finish()
                toast("添加银行卡成功")
            }
            saveCardErr.observe(this@AddBankActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java


}
