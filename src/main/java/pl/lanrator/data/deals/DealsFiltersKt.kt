package pl.lanrator.data.deals
