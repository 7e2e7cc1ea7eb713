package com.bratalor.app.ui.page.sign
